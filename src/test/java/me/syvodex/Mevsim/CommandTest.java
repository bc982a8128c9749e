/*
 * Runs the mevsim command as the test player or the console and compares the replies, with colour
 * codes stripped, and the saved config. Each test starts from the default calendar, whose season
 * and weather are Winter and Freezing.
 */
package me.syvodex.Mevsim;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import me.clip.placeholderapi.PlaceholderAPI;

import org.junit.jupiter.api.Test;

class CommandTest extends PluginTest {

    private static final String VALID = "[Mevsim] Type a valid argument: info, setseason <season>, setweather <weather>";

    private List<String> run(String line) {
        player.messages.clear();
        server.dispatchCommand(player, line);
        // Each § and the character after it is a colour code, removed so replies compare as plain
        // text.
        return player.messages.stream().map(m -> m.replaceAll("§.", "")).toList();
    }

    @Test
    void infoShowsSeasonWeatherAndCalendar() throws Exception {
        enable();
        player.permissions.add("Mevsim.cmd.bilgi");
        assertEquals(List.of("[Mevsim] Season - weather: Winter - Freezing", "[Mevsim] Calendar: Day: 1 Week: 1 Month: 1 Year: 1"), run("mevsim info"));
    }

    @Test
    void setSeasonAndWeatherTakeNamesOfLanguageFile() throws Exception {
        enable();
        player.permissions.addAll(List.of("Mevsim.cmd.setseason", "Mevsim.cmd.setweather"));
        assertEquals(List.of("[Mevsim] The season is now Summer", "[Mevsim] Done."), run("mevsim setseason Summer"));
        assertEquals("Summer", savedConfig().getString("Mevsim"));
        assertTrue(run("mevsim setweather Cold").containsAll(List.of("[Mevsim] The weather is now Cold", "[Mevsim] Done.")));
        assertEquals("Cold", savedConfig().getString("Hava"));
        // Names not in the English language file, a missing argument or a missing subcommand all
        // give the same hint and change nothing, so Hava stays Cold.
        assertEquals(List.of(VALID), run("mevsim setseason Kış"));
        assertEquals(List.of(VALID), run("mevsim setweather Rainy"));
        assertEquals(List.of(VALID), run("mevsim setweather"));
        assertEquals(List.of(VALID), run("mevsim"));
        assertEquals("Cold", savedConfig().getString("Hava"));
    }

    @Test
    void senderWithoutPermissionGetsNoReply() throws Exception {
        enable();
        // Without the permission the command answers nothing, not even a refusal, and the weather
        // stays at its default.
        assertEquals(List.of(), run("mevsim info"));
        assertEquals(List.of(), run("mevsim setweather Cold"));
        assertEquals("Freezing", savedConfig().getString("Hava"));
    }

    @Test
    void completesFirstArgumentOnly() throws Exception {
        enable();
        assertEquals(List.of("info", "setweather", "setseason"), server.getPluginCommand("mevsim").tabComplete(player, "mevsim", new String[] {""}));
        assertEquals(List.of(), server.getPluginCommand("mevsim").tabComplete(player, "mevsim", new String[] {"setweather", ""}));
    }

    @Test
    void placeholdersGiveSeasonAndWeather() throws Exception {
        enable();
        server.dispatchCommand(server.console, "mevsim setweather Nice");
        // The gun placeholder gets N/A from the plugin's expansion; an unanswered one would stay
        // as %mevsim_gun%.
        assertEquals("Winter Nice N/A", PlaceholderAPI.setPlaceholders(player, "%mevsim_mevsim% %mevsim_hava% %mevsim_gun%"));
    }
}
