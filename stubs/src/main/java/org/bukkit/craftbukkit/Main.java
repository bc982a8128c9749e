// Stand-in of the server's start: loads plugins/*.jar from the working folder, ticks 20 times a second
// and runs console lines: plugin commands as the console, "time set N" and "stop".
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.Server;

public class Main {
	public static void main(String[] args) throws Exception {
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] [%3$s] %5$s%6$s%n");
		Server server = new Server();
		File plugins = new File("plugins");
		File[] jars = plugins.listFiles((folder, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars) {
			try {
				server.loadPlugin(new URLClassLoader(new URL[] {jar.toURI().toURL()}, Main.class.getClassLoader()), plugins);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		ScheduledExecutorService mainThread = Executors.newSingleThreadScheduledExecutor();
		mainThread.scheduleAtFixedRate(server::tick, 50, 50, TimeUnit.MILLISECONDS);
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null && !line.trim().equals("stop");) {
			String command = line.trim();
			mainThread.execute(() -> {
				try {
					// Only a whole tick count may follow "time set" here. The game's own command
					// also takes words such as day or night; here those throw
					// NumberFormatException, which is printed.
					if (command.startsWith("time set ")) {
						server.getWorlds().get(0).setTime(Long.parseLong(command.substring(9).trim()));
					} else if (!command.isEmpty()) {
						server.dispatchCommand(server.console, command);
					}
				} catch (RuntimeException e) {
					e.printStackTrace();
				}
			});
		}
		mainThread.submit(server::disablePlugins).get();
		System.exit(0);
	}
}
