/*
 * Checks start-up, shut-down and the update check against a local HTTP endpoint; the check answers
 * off the main thread, so its log line is waited for.
 */
package me.syvodex.Mevsim;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import com.sun.net.httpserver.HttpServer;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.VersionEndpoint;
import org.junit.jupiter.api.Test;

class MainTest extends PluginTest {

    @Test
    void enablesWithDefaultsAndDisables() throws Exception {
        enable();
        // Start-up and shut-down are seen only through the messages the plugin logs under the
        // Mevsim logger.
        assertTrue(log.contains("Eklenti Başlatıldı"));
        FileConfiguration config = savedConfig();
        for (String key : new String[] {"Day", "Week", "Month", "Year"}) {
            assertEquals(1, config.getInt(key));
        }
        assertEquals("Freezing", config.getString("Hava"));
        assertEquals("Winter", config.getString("Mevsim"));
        assertEquals("EN", config.getString("Dil"));
        assertTrue(new File(plugins, "Mevsim/EN.yml").exists());
        // Command here is the plugin's own class in this package, not org.bukkit.command.Command.
        assertTrue(server.getPluginCommand("mevsim").getExecutor() instanceof Command);
        server.disablePlugins();
        assertTrue(log.contains("Eklenti Durduruldu"));
    }

    @Test
    void checksForUpdates() throws Exception {
        // Keeps the property's value from before the test and puts it back in finally, so later
        // tests see it unchanged.
        String unreachable = System.getProperty("mevsim.updateUrl");
        try {
            assertEquals("The version of plugin is up to date", enableAgainst("1.0"));
            assertEquals("There is a new version of plugin. Install it!", enableAgainst("1.1"));
            System.setProperty("mevsim.updateUrl", unreachable);
            log.clear();
            enable();
            assertTrue(awaitLog().startsWith("Unable to check for updates"));
            assertNotNull(server.getPluginCommand("mevsim").getExecutor());
        } finally {
            System.setProperty("mevsim.updateUrl", unreachable);
        }
    }

    private String enableAgainst(String version) throws Exception {
        HttpServer endpoint = VersionEndpoint.start(version, 0);
        try {
            // The endpoint's actual port is read back; the URL ends with resource= so
            // UpdateChecker can append the id.
            System.setProperty("mevsim.updateUrl", "http://127.0.0.1:" + endpoint.getAddress().getPort() + "/?resource=");
            log.clear();
            enable();
            return awaitLog();
        } finally {
            endpoint.stop(0);
        }
    }

    /** The answer arrives off the main thread, after "Eklenti Başlatıldı". */
    private String awaitLog() throws InterruptedException {
        // Up to 100 waits of 50 ms, about 5 seconds, for a second log line after the start-up
        // message; on timeout the last line is returned anyway.
        for (int i = 0; i < 100 && log.size() < 2; i++) {
            Thread.sleep(50);
        }
        return log.get(log.size() - 1);
    }
}
