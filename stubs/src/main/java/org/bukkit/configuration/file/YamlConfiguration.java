// Stand-in of Bukkit's YamlConfiguration.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration configuration = new YamlConfiguration();
		try {
			configuration.load(file);
		} catch (IOException e) {
			// Bukkit logs a read error and returns the configuration; this stub throws.
			throw new UncheckedIOException(e);
		}
		return configuration;
	}
}
