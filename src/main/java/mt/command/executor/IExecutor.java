/*
 * The contract each command type implements; DynamicCommand calls execute with the sender and the
 * arguments after the label.
 */
package mt.command.executor;

import org.bukkit.command.CommandSender;

public interface IExecutor {
    void execute(CommandSender sender, String[] args);
}
