// Stand-in for the Bukkit API: only what CommandMT calls, and the server's state.
package org.bukkit;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public final class Bukkit {
    // Set by StandInServer.start
    static CommandMap commandMap;
    static CommandSender console;
    static final Map<String, Player> players = new LinkedHashMap<>();

    public static CommandMap getCommandMap() {
        return commandMap;
    }

    public static CommandSender getConsoleSender() {
        return console;
    }

    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        Command command = commandMap.getKnownCommands().get(words[0].toLowerCase());
        if (command == null) {
            // This stub replies "Unknown command: " plus the line, unlike Bukkit, whose
            // unknown-command reply does not repeat the line.
            sender.sendMessage("Unknown command: " + commandLine);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static void broadcastMessage(String message) {
        for (Player player : players.values()) {
            player.sendMessage(message);
        }
        console.sendMessage(message);
    }
}
