// Stand-in of Bukkit's JavaPlugin. The config object exists from construction, so a subclass's field
// initializer may hold it; init fills it from config.yml in the data folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private final FileConfiguration config = new YamlConfiguration();
	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private ClassLoader loader;

	public final void init(Server server, PluginDescriptionFile description, File dataFolder, ClassLoader loader) throws IOException {
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
		this.loader = loader;
		// Reads only the file in the data folder, while Bukkit's plugin also takes defaults from
		// the config.yml inside the plugin jar.
		config.load(new File(dataFolder, "config.yml"));
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save(new File(dataFolder, "config.yml"));
		} catch (IOException e) {
			getLogger().log(Level.SEVERE, "Could not save config.yml", e);
		}
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public InputStream getResource(String name) {
		return loader.getResourceAsStream(name);
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Logger getLogger() {
		return Logger.getLogger(description.getName());
	}

	public Server getServer() {
		return server;
	}
}
