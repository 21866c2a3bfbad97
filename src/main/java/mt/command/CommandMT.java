/*
 * Bukkit plugin entry point: enabling stores a static instance, writes the default config, creates
 * the command manager and then loads the configured commands, while disabling unregisters all of
 * them.
 */
package mt.command;

import mt.command.command.CommandManager;
import mt.command.config.ConfigManager;

import org.bukkit.plugin.java.JavaPlugin;

public class CommandMT extends JavaPlugin {
    private static CommandMT instance;
    private CommandManager commandManager;

    @Override
    public void onEnable() {
        // Must be set before ConfigManager is constructed, because ConfigManager reads
        // getInstance() in a field initializer.
        instance = this;
        
        saveDefaultConfig();

        // Created before loadCommands runs, since loading registers each command through
        // getCommandManager().
        commandManager = new CommandManager();
        new ConfigManager().loadCommands();

        getLogger().info("CommandMT успешно запущен!");
    }

    @Override
    public void onDisable() {
        // The null check covers a disable after onEnable stopped before the manager was created.
        if (commandManager != null) {
            commandManager.unregisterAllCommands();
        }
        getLogger().info("CommandMT выключен.");
    }
    public static CommandMT getInstance() {
        return instance;
    }

    public CommandManager getCommandManager() {
        return commandManager;
    }
}
