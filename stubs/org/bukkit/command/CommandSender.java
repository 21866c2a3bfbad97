// Stand-in for the Bukkit API: only what CommandMT calls.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

/**
 * A class here, while in Bukkit CommandSender is an interface.
 */
public class CommandSender {
    /** What this sender has received, for tests to read. */
    public final List<String> messages = new ArrayList<>();
    private final String name;

    public CommandSender(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** A player prints "[NAME] text", the console the text alone. */
    public void sendMessage(String message) {
        messages.add(message);
        System.out.println(this instanceof Player ? "[" + name + "] " + message : message);
    }
}
