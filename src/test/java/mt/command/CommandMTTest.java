package mt.command;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.StandInServer;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class CommandMTTest {
    private static final Logger LOGGER = Logger.getLogger("CommandMT");
    private static final List<String> log = new ArrayList<>();

    static {
        // The filter copies each message into log and, since add returns true, still lets the
        // record through; the static LOGGER keeps this logger and its filter alive, and the
        // plugin's logger shares its name.
        LOGGER.setFilter(record -> log.add(record.getMessage()));
    }

    @Rule
    public TemporaryFolder server = new TemporaryFolder();

    /** A file given is all that the command folder holds. */
    private CommandMT start(String fileName, String content) throws Exception {
        // log is static, so each test empties it before the plugin starts.
        log.clear();
        if (fileName != null) {
            File commands = new File(server.getRoot(), "plugins/CommandMT/command");
            commands.mkdirs();
            Files.writeString(new File(commands, fileName).toPath(), content);
        }
        return (CommandMT) StandInServer.start(server.getRoot());
    }

    private static List<String> typed(String player, String text) {
        StandInServer.type(player + "> " + text);
        return StandInServer.join(player).messages;
    }

    private static List<String> console(String line) {
        StandInServer.type(line);
        return Bukkit.getConsoleSender().messages;
    }

    @Test
    public void startSavesConfigAndExamplesAndRegistersTheirCommands() throws Exception {
        start(null, null);
        assertTrue(new File(server.getRoot(), "plugins/CommandMT/config.yml").isFile());
        assertTrue(log.contains("Зарегистрировано команд: 10"));
        typed("Steve", "/hello");
        // Steve's list still holds the two /hello lines, so the two /privet lines come after them.
        assertEquals(List.of("Hello, Steve!", "Welcome to the server.", "Привет, Steve!", "Добро пожаловать на сервер."),
            typed("Steve", "/privet"));
    }

    @Test
    public void textFillsInThePlayerAndAnswersToItsAlias() throws Exception {
        start(null, null);
        assertEquals(List.of("Hello, Steve!", "Welcome to the server."), typed("Steve", "/HI"));
        // From the console there is no player, so %player% stays as written.
        assertEquals(List.of("Hello, %player%!", "Welcome to the server."), console("hello"));
    }

    @Test
    public void broadcastTextReachesEveryPlayerAndTheConsole() throws Exception {
        start(null, null);
        // Alex joins before /news, so he is among the players the broadcast reaches.
        List<String> alex = StandInServer.join("Alex").messages;
        List<String> news = typed("Steve", "/news");
        assertEquals(List.of("News: the event starts at 18:00!"), news);
        assertEquals(news, alex);
        assertEquals(news, Bukkit.getConsoleSender().messages);
    }

    @Test
    public void consoleCommandIsRunByTheConsoleWithThePlayerFilledIn() throws Exception {
        start(null, null);
        assertEquals(List.of(), typed("Steve", "/gift"));
        assertEquals(List.of("Unknown command: give Steve bread 1"), Bukkit.getConsoleSender().messages);
    }

    @Test
    public void runCommandIsRunByThePlayerAndRefusedToTheConsole() throws Exception {
        start(null, null);
        assertEquals(List.of("§cЭту команду может выполнить только игрок!"), console("begin"));
        assertEquals(List.of("Hello, Steve!", "Welcome to the server.", "News: the event starts at 18:00!"),
            typed("Steve", "/begin"));
    }

    @Test
    public void aliasRunsItsTargetWithTheTypedArguments() throws Exception {
        start("test.mt", "jump:\n  command: /jump\n  type: alias\n  alias-to: /tp spawn\n");
        // The typed arguments follow the target, so /jump Alex runs tp spawn Alex, and the
        // unknown-command reply goes to Steve.
        assertEquals(List.of("Unknown command: tp spawn Alex"), typed("Steve", "/jump Alex"));
        assertEquals(List.of("Unknown command: tp spawn Alex 2"), console("jump Alex 2"));
    }

    @Test
    public void noCommandOrAliasAnswersAfterStop() throws Exception {
        start(null, null).onDisable();
        assertTrue(Bukkit.getCommandMap().getKnownCommands().isEmpty());
    }

    @Test
    public void entryWithUnknownTypeOrWithoutCommandIsSkippedAndTheRestLoads() throws Exception {
        start("test.mt", "bad:\n  command: bad\n  type: WRONG\nnameless:\n  text: [x]\ngood:\n  command: good\n  text: [ok]\n");
        assertTrue(log.contains("Сбой при загрузке команды 'bad' из файла test.mt"));
        assertTrue(log.contains("Зарегистрировано команд: 1"));
        // Only good's name and prefixed label remain; bad and the entry without command register
        // nothing.
        assertEquals(Set.of("good", "commandmt:good"), Bukkit.getCommandMap().getKnownCommands().keySet());
        assertEquals(List.of("ok"), typed("Steve", "/good"));
    }

    @Test
    public void commandFolderWithoutMtFilesWarnsAndRegistersNothing() throws Exception {
        start("notes.txt", "");
        assertTrue(log.contains("Файлы команд (.mt) не найдены!"));
        assertTrue(Bukkit.getCommandMap().getKnownCommands().isEmpty());
    }
}
