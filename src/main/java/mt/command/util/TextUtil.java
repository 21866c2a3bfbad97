/*
 * Puts the player's name for each %player%; a null player leaves text unchanged.
 */
package mt.command.util;

import org.bukkit.entity.Player;

public class TextUtil {

    public static String replaceVariables(String text, Player player) {
        if (player == null) return text;
        return text.replace("%player%", player.getName());
    }
}
