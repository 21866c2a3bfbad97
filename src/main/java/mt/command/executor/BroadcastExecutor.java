/*
 * Sends each configured line to the whole server after passing it through
 * TextUtil.replaceVariables with the sender as player, or null for a console or other non-player;
 * typed arguments are ignored.
 */
package mt.command.executor;

import java.util.List;

import mt.command.util.TextUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BroadcastExecutor implements IExecutor {

    private final List<String> textLines;

    public BroadcastExecutor(List<String> textLines) {
        this.textLines = textLines;
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        if (textLines == null || textLines.isEmpty()) return;
        Player player = (sender instanceof Player) ? (Player) sender : null;
        for (String line : textLines) {
            String formatted = TextUtil.replaceVariables(line, player);
            // One broadcast per line, in list order.
            Bukkit.broadcastMessage(formatted);
        }
    }
}
