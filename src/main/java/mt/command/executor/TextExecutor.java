/*
 * Sends the configured lines privately to whoever ran the command, after variable replacement with
 * the player or null for non-players; typed arguments are ignored.
 */
package mt.command.executor;

import java.util.List;

import mt.command.util.TextUtil;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TextExecutor implements IExecutor {

    private final List<String> textLines;

    public TextExecutor(List<String> textLines) {
        this.textLines = textLines;
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        if (textLines == null || textLines.isEmpty()) return;
        Player player = (sender instanceof Player) ? (Player) sender : null;
        for (String line : textLines) {
            // One message per line, in list order; unlike BroadcastExecutor, only the sender sees
            // them.
            sender.sendMessage(TextUtil.replaceVariables(line, player));
        }
    }
}
