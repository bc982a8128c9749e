package me.syvodex.Mevsim;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Loads the plugin from the classpath into the stand-in server, with a plugins folder of each test's own. */
abstract class PluginTest {

    /** Held here, since the logging framework forgets a logger that nothing holds, with its handlers. */
    private static final Logger LOGGER = Logger.getLogger("Mevsim");
    @TempDir
    File plugins;
    Server server;
    JavaPlugin plugin;
    Player player;
    final List<String> log = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler() {
        public void publish(LogRecord record) {
            log.add(record.getMessage());
        }

        public void flush() {
        }

        public void close() {
        }
    };

    @BeforeEach
    void listen() {
        LOGGER.addHandler(handler);
    }

    @AfterEach
    void stopListening() {
        LOGGER.removeHandler(handler);
    }

    /** Starts a server with one online player and enables the plugin; config lines, if any, replace config.yml first. */
    void enable(String... configLines) throws Exception {
        if (configLines.length > 0) {
            new File(plugins, "Mevsim").mkdirs();
            Files.write(new File(plugins, "Mevsim/config.yml").toPath(), List.of(configLines));
        }
        server = new Server();
        player = server.addPlayer();
        plugin = server.loadPlugin(getClass().getClassLoader(), plugins);
    }

    void nextDay() {
        server.getWorlds().get(0).setTime(23999);
        server.tick();
    }

    void ticks(int count) {
        for (int i = 0; i < count; i++) {
            server.tick();
        }
    }

    FileConfiguration savedConfig() {
        return YamlConfiguration.loadConfiguration(new File(plugins, "Mevsim/config.yml"));
    }
}
