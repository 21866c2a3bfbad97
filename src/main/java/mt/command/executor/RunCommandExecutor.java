/*
 * Makes the player who typed the command run each configured line as their own command through
 * chat, so their permissions apply. Non-players get an error message and nothing runs. Typed
 * arguments are ignored.
 */
package mt.command.executor;

import java.util.List;

import mt.command.util.TextUtil;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class RunCommandExecutor implements IExecutor {

    private final List<String> commandsToRun;

    public RunCommandExecutor(List<String> commandsToRun) {
        this.commandsToRun = commandsToRun;
    }

    @Override
    public void execute(CommandSender sender, String[] args) {
        // The empty check comes first, so a non-player using a command with no lines gets no error
        // message.
        if (commandsToRun == null || commandsToRun.isEmpty()) return;

        // Only a Player can chat a command, so any other sender is refused here.
        if (!(sender instanceof Player)) {
            sender.sendMessage("§cЭту команду может выполнить только игрок!");
            return;
        }

        Player player = (Player) sender;

        for (String cmd : commandsToRun) {
            // replaceVariables always gets a non-null player in this executor, unlike the text and
            // console ones.
            String finalCmd = TextUtil.replaceVariables(cmd, player);

            // Автоматически добавляем слеш, если его нет
            if (!finalCmd.startsWith("/")) {
                finalCmd = "/" + finalCmd;
            }

            // Отправляем команду в чат от имени игрока
            player.chat(finalCmd);
        }
    }
}
