// Stand-in for the Bukkit plugin base class.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bspfsystems.yamlconfiguration.file.*;
import org.bukkit.Bukkit;
import org.bukkit.command.*;

public abstract class JavaPlugin {
    public File configFile;
    private FileConfiguration config;

    public Bukkit getServer() {
        return new Bukkit();
    }

    public void saveDefaultConfig() {
        try {
            configFile.getParentFile().mkdirs();
            if (!configFile.exists()) Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    public void reloadConfig() {
        // Reads only the file, unlike Bukkit, which also sets the bundled config.yml as defaults.
        config = YamlConfiguration.loadConfiguration(configFile);
    }

    public abstract void onEnable();

    public abstract void onDisable();

    public abstract boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
