/*
 * Keeps the day, week, month and year counters, plus the persisted weather and season, in the
 * plugin config. checkFile must run first to write the defaults. setup then loads them into the
 * fields and into the Weather and Seasons objects. newday advances the date, rolls it over through
 * LookForSync and writes everything back to disk.
 */
package me.syvodex.Mevsim.handler;

import me.syvodex.Mevsim.events.NewMonthEvent;
import me.syvodex.Mevsim.mevsim.Seasons;
import me.syvodex.Mevsim.mevsim.Weather;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public class Calender {
    private FileConfiguration config;
    private Plugin plugin;
    private int gun;
    private int hafta;
    private int ay;
    private int yıl;
    private Weather weather;
    private Seasons season;


    public Calender(FileConfiguration config, Plugin p, Weather weather, Seasons season) {
        this.config= config;
        this.plugin = p;
        this.weather = weather;
        this.season = season;
    }

    public  void checkFile() {
        config.addDefault("Day",1);
        config.addDefault("Week",1);
        config.addDefault("Month",1);
        config.addDefault("Year",1);
        config.addDefault("Hava","Freezing");
        config.addDefault("Mevsim","Winter");
        config.addDefault("Dil","EN");
        // copyDefaults turns the added defaults into real values, so saveConfig writes any missing
        // key to the file while keeping existing values.
        config.options().copyDefaults(true);
        plugin.saveConfig();
    }
    public void setup() {
        gun = config.getInt("Day");
        hafta = config.getInt("Week");
        ay = config.getInt("Month");
        yıl = config.getInt("Year");
        weather.setWeather(config.getString("Hava"));
        season.setSeason(config.getString("Mevsim"));
    }
    public void newday() {
        // The next day is computed from the stored Day value rather than from the gun field.
        gun = config.getInt("Day") + 1;
        config.set("Day", gun);
        LookForSync();
        // Saves the current weather and season so that setup restores them after a restart.
        config.set("Hava", weather.getCurrentWeather());
        config.set("Mevsim", season.getCurrentSeason());
        plugin.saveConfig();
    }
    public int getDay() {
        return gun;
    }

    public int getWeek() {
        return hafta;
    }

    public int getMonth() {
        return ay;
    }

    public int getYear() {
        return yıl;
    }

    public void setDay(int value) {
          gun = value;
    }

    public void setWeek(int value) {
        hafta=value;
    }

    public void addWeek(int value) {
        hafta=hafta+1;
    }

    public void addMonth(int value) {
        ay=ay+1;
    }
    public void setMonth(int value) {
         ay = value;
    }

    public void addYear(int value) {
        yıl=yıl+1;
    }

    // Rolls days into weeks, weeks into months and months into years
    public void LookForSync() {
        // With 7-day weeks, 4-week months and 4-month years, Day 7, Week 4, Month 4, Year 1
        // becomes Day 1, Week 1, Month 1, Year 2 in a single call. Only one NewMonthEvent fires,
        // from the month block.
        if(getDay()==8) {
            setDay(1);
            addWeek(1);
            config.set("Day",1);
            config.set("Week",getWeek());
        }
        if (getWeek()==5) {
            setWeek(1);
            addMonth(1);
            config.set("Week", 1);
            config.set("Month",getMonth());
            // At a year change the month block below fires NewMonthEvent, once the month is 1.
            if (getMonth() != 5) {
                Bukkit.getServer().getPluginManager().callEvent(new NewMonthEvent());
            }
        }
        if (getMonth()==5) {
            setMonth(1);
            addYear(1);
            config.set("Month",1);
            config.set("Year",getYear());
            Bukkit.getServer().getPluginManager().callEvent(new NewMonthEvent());
        }
        plugin.saveConfig();
    }
}
