// Stand-in for the Minecraft server: loads the plugin of plugin.yml and runs the lines typed on its console.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Map;

import org.bukkit.command.CommandMap;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class StandInServer {
    static {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] [%3$s] %5$s%6$s%n");
    }

    /** Arguments: the server folder, else the current one. */
    public static void main(String[] args) throws Exception {
        JavaPlugin plugin = start(new File(args.length > 0 ? args[0] : "."));
        BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = console.readLine()) != null && !line.equals("stop")) {
            type(line);
        }
        plugin.onDisable();
    }

    /** Enables the plugin on a fresh server. */
    public static JavaPlugin start(File serverFolder) throws Exception {
        Bukkit.commandMap = new CommandMap();
        Bukkit.console = new CommandSender("CONSOLE");
        Bukkit.players.clear();
        Map<String, Object> description = new Yaml().load(StandInServer.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"))
            .getConstructor().newInstance();
        plugin.init(new File(serverFolder, "plugins/" + description.get("name")));
        plugin.onEnable();
        return plugin;
    }

    /** "NAME> text" is typed in chat by player NAME, any other line is a console command. */
    public static void type(String line) {
        if (line.matches("\\w+> .*")) {
            int mark = line.indexOf("> ");
            join(line.substring(0, mark)).chat(line.substring(mark + 2));
        } else {
            Bukkit.dispatchCommand(Bukkit.console, line);
        }
    }

    /** The online player of that name; a new one joins. */
    public static Player join(String name) {
        return Bukkit.players.computeIfAbsent(name, Player::new);
    }
}
