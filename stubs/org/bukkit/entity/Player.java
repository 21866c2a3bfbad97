// Stand-in for the Bukkit API: only what CommandMT calls.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

    public Player(String name) {
        super(name);
    }

    /** A message that begins with "/" is run as this player's command. */
    public void chat(String message) {
        // Text without a slash is dropped here, while Bukkit sends it as chat.
        if (message.startsWith("/")) {
            Bukkit.dispatchCommand(this, message.substring(1));
        }
    }
}
