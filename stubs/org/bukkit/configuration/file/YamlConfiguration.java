// Stand-in for the Bukkit API: only what CommandMT calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public class YamlConfiguration extends FileConfiguration {

    private YamlConfiguration(Map<?, ?> root) {
        super(root);
    }

    /** Reads the file as UTF-8 YAML; a file that cannot be read gives an empty configuration. */
    public static YamlConfiguration loadConfiguration(File file) {
        try {
            Object root = new Yaml().load(Files.readString(file.toPath()));
            return new YamlConfiguration(root instanceof Map<?, ?> map ? map : Map.of());
        } catch (IOException | YAMLException e) {
            System.err.println("Cannot load " + file + ": " + e.getMessage());
            return new YamlConfiguration(Map.of());
        }
    }
}
