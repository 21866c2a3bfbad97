/*
 * Reads every .mt file in the plugin's command folder as YAML and turns each top-level section
 * into a DynamicCommand, with an executor chosen by the section's type. Each command is registered
 * through the plugin's command manager. On first run it creates the folder and copies two bundled
 * example files. A section that throws is logged and skipped, and loading continues. Requires
 * CommandMT.onEnable to have set the instance and created the manager first.
 */
package mt.command.config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import mt.command.CommandMT;
import mt.command.command.DynamicCommand;
import mt.command.enums.CommandType;
import mt.command.executor.AliasExecutor;
import mt.command.executor.BroadcastExecutor;
import mt.command.executor.ConsoleExecutor;
import mt.command.executor.IExecutor;
import mt.command.executor.RunCommandExecutor;
import mt.command.executor.TextExecutor;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {

    /**
     * Captured at construction, so an instance made before onEnable sets the static would hold
     * null.
     */
    private final CommandMT plugin = CommandMT.getInstance();
    public void loadCommands() {
        File commandFolder = new File(plugin.getDataFolder(), "command");
        // Examples are copied only when the folder itself is missing, and saveResource with false
        // leaves existing files untouched.
        if (!commandFolder.exists()) {
            commandFolder.mkdirs();
            plugin.saveResource("command/example_ru.mt", false);
            plugin.saveResource("command/example_en.mt", false);
        }
        // listFiles returns null if the folder cannot be listed; the suffix match is
        // case-sensitive, so "a.MT" is skipped.
        File[] mtFiles = commandFolder.listFiles((dir, name) -> name.endsWith(".mt"));
        if (mtFiles == null || mtFiles.length == 0) {
            plugin.getLogger().warning("Файлы команд (.mt) не найдены!");
            return;
        }

        int loadedCount = 0;
        for (File file : mtFiles) {
            FileConfiguration config = YamlConfiguration.loadConfiguration(file);
            // Only top-level keys are read; key "hello" defines one command from hello.command,
            // hello.type and so on.
            for (String key : config.getKeys(false)) {
                try {
                    String cmdName = config.getString(key + ".command");
                    // Sections without a command field are skipped and not counted.
                    if (cmdName == null) continue;
                    // Removes every slash, not just a leading one: "/my/cmd" becomes "mycmd".
                    cmdName = cmdName.replace("/", "");
                    // A missing type defaults to TEXT, and upper-casing lets "alias" match ALIAS;
                    // an unknown name makes valueOf throw, which the catch below handles.
                    String typeStr = config.getString(key + ".type", "TEXT").toUpperCase();
                    CommandType type = CommandType.valueOf(typeStr);
                    IExecutor executor = null;
                    // getStringList returns an empty list for a missing key, so a section with no
                    // lines still registers a command that does nothing.
                    if (type == CommandType.TEXT) {
                        List<String> textLines = config.getStringList(key + ".text");
                        executor = new TextExecutor(textLines);
                    }
                    else if (type == CommandType.CONSOLE_COMMAND) {
                        List<String> runCmd = config.getStringList(key + ".runcmd");
                        executor = new ConsoleExecutor(runCmd);
                    }
                    else if (type == CommandType.RUN_COMMAND) {
                        List<String> runCmd = config.getStringList(key + ".runcmd");
                        executor = new RunCommandExecutor(runCmd);
                    }
                    else if (type == CommandType.BROADCAST_TEXT) {
                        List<String> textLines = config.getStringList(key + ".text");
                        executor = new BroadcastExecutor(textLines);
                    }
                    else if (type == CommandType.ALIAS) {
                        // With no alias-to key this is null, and AliasExecutor then does nothing.
                        String targetCommand = config.getString(key + ".alias-to");
                        executor = new AliasExecutor(targetCommand);
                    }

                    // executor stays null only for a CommandType value that has no branch above.
                    if (executor != null) {
                        List<String> aliases = new ArrayList<>();
                        // Without an aliases key an empty list is passed.
                        if (config.contains(key + ".aliases")) {
                            aliases = config.getStringList(key + ".aliases");
                        }
                        DynamicCommand command = new DynamicCommand(
                            cmdName,
                            "Кастомная команда: " + key,
                            "/" + cmdName,
                            aliases,
                            executor
                        );
                        // Names repeated across keys or files are each passed to registerCommand;
                        // handling duplicates is left to the manager.
                        plugin.getCommandManager().registerCommand(command);
                        loadedCount++;
                    }

                } catch (Exception e) {
                    plugin.getLogger().warning("Сбой при загрузке команды '" + key + "' из файла " + file.getName());
                    e.printStackTrace();
                }
            }
        }
        // The count spans all files and includes only sections that reached registration without
        // throwing.
        plugin.getLogger().info("Зарегистрировано команд: " + loadedCount);
    }
}
