/*
 * Forwards a call to another command with the caller's arguments appended, running it as the
 * player who typed it, or as the console for any other sender.
 */
package mt.command.executor;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class AliasExecutor implements IExecutor {

    private final String targetCommand;

    public AliasExecutor(String targetCommand) {
        this.targetCommand = targetCommand;
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        // A null or empty target makes the alias do nothing.
        if (targetCommand == null || targetCommand.isEmpty()) return;
        StringBuilder fullCommand = new StringBuilder(targetCommand);
        for (String arg : args) {
            fullCommand.append(" ").append(arg);
        }
        String finalCmd = fullCommand.toString();
        // Example: target "/spawn" with args ["a"] builds "/spawn a", which becomes "spawn a";
        // dispatchCommand takes it without the slash, while chat needs it put back.
        if (finalCmd.startsWith("/")) {
            finalCmd = finalCmd.substring(1);
        }
        // Chatting a slash line runs it as the player's own command, under their permissions.
        if (sender instanceof Player) {
            ((Player) sender).chat("/" + finalCmd);
        } else {
            Bukkit.dispatchCommand(Bukkit.getConsoleSender(), finalCmd);
        }
    }
}
