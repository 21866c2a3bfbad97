// Stand-in for the Bukkit API: only what CommandMT calls.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.logging.Logger;

public abstract class JavaPlugin {
    private File dataFolder;
    private Logger logger;

    /** The stand-in server's call before onEnable. */
    public final void init(File dataFolder) {
        this.dataFolder = dataFolder;
        this.logger = Logger.getLogger(dataFolder.getName());
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Logger getLogger() {
        return logger;
    }

    public void saveDefaultConfig() {
        saveResource("config.yml", false);
    }

    /** An existing file stays unless replace. */
    public void saveResource(String resourcePath, boolean replace) {
        File out = new File(dataFolder, resourcePath);
        try (InputStream in = getClass().getClassLoader().getResourceAsStream(resourcePath)) {
            if (in == null) {
                throw new IllegalArgumentException("No resource " + resourcePath);
            }
            // An existing file is skipped silently here, while Bukkit logs a warning that it
            // already exists.
            if (replace || !out.exists()) {
                out.getParentFile().mkdirs();
                Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
