// Stand-in for the Bukkit API: only what CommandMT calls.
package org.bukkit.command;

import java.util.HashMap;
import java.util.Map;

public class CommandMap {
    private final Map<String, Command> knownCommands = new HashMap<>();

    /** Puts the command under its name, "fallbackPrefix:name" and each alias, lower-cased. */
    public boolean register(String fallbackPrefix, Command command) {
        // A label that is taken is overwritten here, while Bukkit keeps the first command.
        knownCommands.put(command.getName().toLowerCase(), command);
        knownCommands.put((fallbackPrefix + ":" + command.getName()).toLowerCase(), command);
        for (String alias : command.getAliases()) {
            knownCommands.put(alias.toLowerCase(), command);
        }
        return true;
    }

    public Map<String, Command> getKnownCommands() {
        return knownCommands;
    }
}
