hello:
  command: hello
  type: TEXT
  aliases: [hi]
  text:
    - "Hello, %player%!"
    - "Welcome to the server."
news:
  command: news
  type: BROADCAST_TEXT
  text:
    - "News: the event starts at 18:00!"
gift:
  command: gift
  type: CONSOLE_COMMAND
  runcmd:
    - "give %player% bread 1"
begin:
  command: begin
  type: RUN_COMMAND
  runcmd:
    - "hello"
    - "news"
greet:
  command: greet
  type: ALIAS
  alias-to: "hello"
