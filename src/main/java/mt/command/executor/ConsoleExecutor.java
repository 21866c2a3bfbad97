/*
 * Runs each configured command as the console, whichever sender triggered it, after variable
 * replacement with the triggering player or null; typed arguments are not used.
 */
package mt.command.executor;

import java.util.List;

import mt.command.util.TextUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ConsoleExecutor implements IExecutor {

    private final List<String> commandsToRun;

    public ConsoleExecutor(List<String> commandsToRun) {
        this.commandsToRun = commandsToRun;
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        if (commandsToRun == null || commandsToRun.isEmpty()) return;

        Player player = (sender instanceof Player) ? (Player) sender : null;

        for (String cmd : commandsToRun) {
            String finalCmd = TextUtil.replaceVariables(cmd, player);
            // Only one leading slash is removed, since dispatchCommand takes the line without it:
            // "/say hi" becomes "say hi".
            finalCmd = finalCmd.startsWith("/") ? finalCmd.substring(1) : finalCmd;
            // The console sender runs the line with console permissions, whatever the triggering
            // sender may do.
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), finalCmd);
        }
    }
}
