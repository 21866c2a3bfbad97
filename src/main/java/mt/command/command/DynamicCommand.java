/*
 * A Bukkit Command whose name, description, usage and aliases come from config, with its body
 * handed to one IExecutor.
 */
package mt.command.command;

import java.util.List;

import mt.command.executor.IExecutor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class DynamicCommand extends Command {
    private final IExecutor executor;

    public DynamicCommand(String name, String description, String usageMessage, List<String> aliases, IExecutor executor) {
        super(name, description, usageMessage, aliases);
        this.executor = executor;
    }

    @Override
    public boolean execute(CommandSender sender, String commandLabel, String[] args) {
        // The typed label is dropped and only args are passed on, so an alias acts the same as the
        // main name; a null executor makes the command do nothing.
        if (executor != null) {
            executor.execute(sender, args);
        }
        return true;
    }
}
