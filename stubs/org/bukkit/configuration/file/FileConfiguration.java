// Stand-in for the Bukkit API: only what CommandMT calls.
package org.bukkit.configuration.file;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FileConfiguration {
    private final Map<?, ?> root;

    FileConfiguration(Map<?, ?> root) {
        this.root = root;
    }

    /** The top-level keys, in file order. */
    public Set<String> getKeys(boolean deep) {
        // The deep flag is ignored, so nested keys never appear, unlike Bukkit, where
        // getKeys(true) also lists every nested path.
        Set<String> keys = new LinkedHashSet<>();
        for (Object key : root.keySet()) {
            keys.add(String.valueOf(key));
        }
        return keys;
    }

    public boolean contains(String path) {
        return get(path) != null;
    }

    public String getString(String path) {
        return getString(path, null);
    }

    public String getString(String path, String def) {
        Object value = get(path);
        return value != null ? value.toString() : def;
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (get(path) instanceof List<?> values) {
            for (Object value : values) {
                list.add(String.valueOf(value));
            }
        }
        return list;
    }

    /** The value at a dot-separated path such as "hello.text", or null. */
    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map<?, ?> map ? map.get(key) : null;
        }
        return value;
    }
}
