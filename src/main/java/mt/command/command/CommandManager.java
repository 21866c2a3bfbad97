/*
 * Keeps each command it registers with the server's command map so that unregisterAllCommands can
 * remove every label under which one was put, then forget them.
 */
package mt.command.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;

public class CommandManager {
    private final List<DynamicCommand> registeredCommands = new ArrayList<>();

    public void registerCommand(DynamicCommand command) {
        Bukkit.getCommandMap().register("commandmt", command);
        registeredCommands.add(command);
    }

    public void unregisterAllCommands() {
        // Убираем все метки наших команд: имя, commandmt:имя и алиасы
        Bukkit.getCommandMap().getKnownCommands().values().removeIf(registeredCommands::contains);
        // Emptying the list lets a later registerCommand round start from nothing.
        registeredCommands.clear();
    }
}
