// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.Server;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private Server server;
    private File dataFolder;
    private YamlConfiguration config;

    public final void init(Server server, File dataFolder) { this.server = server; this.dataFolder = dataFolder; }

    public abstract void onEnable();

    public Server getServer() { return server; }

    public File getDataFolder() { return dataFolder; }

    public YamlConfiguration getConfig() {
        // Reads only the data-folder file, without Bukkit's defaults from the jar's config.yml.
        if (config == null) config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        return config;
    }

    public void saveDefaultConfig() {
        File file = new File(dataFolder, "config.yml");
        dataFolder.mkdirs();
        if (!file.exists()) try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.copy(in, file.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
