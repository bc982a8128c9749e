// Stand-in of the Minecraft server: one world, online players, plugins, their commands, events and
// tasks. Tests and the stand-in Main drive it with tick, dispatchCommand and loadPlugin.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final List<World> worlds = List.of(new World());
	private final List<Player> players = new ArrayList<>();
	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();

	/** The console: it has every permission and prints what it is sent. */
	public final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			System.out.println(message.replaceAll("§.", ""));
		}

		public boolean hasPermission(String permission) {
			return true;
		}
	};

	public Server() {
		Bukkit.setServer(this);
	}

	public List<World> getWorlds() {
		return worlds;
	}

	public List<Player> getOnlinePlayers() {
		return players;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name);
	}

	public Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	public void broadcastMessage(String message) {
		console.sendMessage(message);
		players.forEach(p -> p.sendMessage(message));
	}

	/** Reads plugin.yml through the loader, creates the main class, registers its commands and enables it. */
	public JavaPlugin loadPlugin(ClassLoader loader, File pluginsFolder) throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(pluginsFolder, description.getName()), loader);
		description.getCommands().forEach((name, values) -> commands.put(name, new PluginCommand((String) values.get("usage"))));
		plugins.add(plugin);
		plugin.onEnable();
		return plugin;
	}

	public void disablePlugins() {
		plugins.forEach(JavaPlugin::onDisable);
		plugins.clear();
	}

	public Player addPlayer() {
		Player player = new Player(new Location(worlds.get(0), 0, 64, 0));
		players.add(player);
		return player;
	}

	/** One server tick: the worlds' clocks move on, then the due tasks run. */
	public void tick() {
		worlds.forEach(World::tick);
		scheduler.tick();
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		PluginCommand command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: " + words[0]);
			return false;
		}
		return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
	}
}
