privet:
  command: privet
  type: TEXT
  aliases: [pr]
  text:
    - "Привет, %player%!"
    - "Добро пожаловать на сервер."
novosti:
  command: novosti
  type: BROADCAST_TEXT
  text:
    - "Новости: событие начнётся в 18:00!"
podarok:
  command: podarok
  type: CONSOLE_COMMAND
  runcmd:
    - "give %player% bread 1"
nachat:
  command: nachat
  type: RUN_COMMAND
  runcmd:
    - "privet"
    - "novosti"
zdorovo:
  command: zdorovo
  type: ALIAS
  alias-to: "privet"
