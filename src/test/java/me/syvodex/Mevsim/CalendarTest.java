package me.syvodex.Mevsim;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.List;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class CalendarTest extends PluginTest {

    @Test
    void rollsIntoNewYearAndResumesAfterRestart() throws Exception {
        enable("Day: 7", "Week: 4", "Month: 4", "Year: 1");
        // A hundred ticks stay far short of the 24000-tick day, so Day must still read 7.
        ticks(100);
        assertEquals(7, savedConfig().getInt("Day"));
        nextDay();
        FileConfiguration config = savedConfig();
        // Day 7 of week 4 of month 4 is the last day of the year here, so one more day resets day,
        // week and month to 1 and raises the year to 2.
        assertEquals(List.of(1, 1, 1, 2), List.of(config.getInt("Day"), config.getInt("Week"), config.getInt("Month"), config.getInt("Year")));
        assertEquals("Winter", config.getString("Mevsim"));
        assertEquals("Freezing", config.getString("Hava"));
        assertTrue(player.messages.stream().anyMatch(m -> m.endsWith("Day: 1 Week: 1 Month: 1 Year: 2")));

        server.disablePlugins();
        // Enabled without config lines, so the saved calendar is read back; the second message of
        // the info reply carries it.
        enable();
        player.permissions.add("Mevsim.cmd.bilgi");
        server.dispatchCommand(player, "mevsim info");
        assertTrue(player.messages.get(1).endsWith("Day: 1 Week: 1 Month: 1 Year: 2"));
    }

    @Test
    void picksWeatherOfMonthByWeek() throws Exception {
        // Weather follows the week of the month: in month 3, week 1 gives Warm, week 2 Hot and,
        // seven days later, week 3 Scorching.
        enable("Day: 6", "Week: 1", "Month: 3");
        nextDay();
        assertEquals("Warm", savedConfig().getString("Hava"));
        nextDay();
        assertEquals("Hot", savedConfig().getString("Hava"));
        for (int day = 0; day < 7; day++) {
            nextDay();
        }
        assertEquals("Scorching", savedConfig().getString("Hava"));
        assertEquals(List.of(PotionEffectType.SLOW_DIGGING), player.getActivePotionEffects().stream().map(PotionEffect::getType).toList());
        assertTrue(player.messages.stream().anyMatch(m -> m.endsWith("The weather is now Scorching")));
    }

    @Test
    void newMonthBringsItsSeason() throws Exception {
        enable("Day: 7", "Week: 4", "Month: 1");
        nextDay();
        assertEquals("Spring", savedConfig().getString("Mevsim"));
        assertEquals(2, savedConfig().getInt("Month"));
        assertTrue(player.messages.stream().anyMatch(m -> m.endsWith("The season is now Spring")));
        // Guards against the season name being announced as a weather.
        assertFalse(player.messages.stream().anyMatch(m -> m.endsWith("The weather is now Spring")));
    }

    @Test
    void turkishWeatherGivesItsPotionEffects() throws Exception {
        enable("Dil: TR");
        assertTrue(new File(plugins, "Mevsim/TR.yml").exists());
        nextDay();
        assertEquals("Buz", savedConfig().getString("Hava"));
        assertEquals(List.of(PotionEffectType.WEAKNESS, PotionEffectType.SLOW), player.getActivePotionEffects().stream().map(PotionEffect::getType).toList());
        assertTrue(player.messages.stream().anyMatch(m -> m.endsWith("Hava değişti: Buz")));
    }
}
