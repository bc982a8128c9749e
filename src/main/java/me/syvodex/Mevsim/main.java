/*
 * Plugin entry point that wires the season, weather and calendar objects together on enable. The
 * order matters: calendar defaults are written first, then the language file is chosen from the
 * Dil setting, then stored values are loaded. Only after that are the tick task, effects,
 * listeners, command and PlaceholderAPI expansion started, all sharing the same Weather, Seasons
 * and Calender instances.
 */
package me.syvodex.Mevsim;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import me.syvodex.Mevsim.handler.Calender;
import me.syvodex.Mevsim.handler.TickHandler;
import me.syvodex.Mevsim.listeners.NewDayEventListener;
import me.syvodex.Mevsim.listeners.NewMonthEventListener;
import me.syvodex.Mevsim.listeners.WSChangeEventListener;
import me.syvodex.Mevsim.mevsim.Effects;
import me.syvodex.Mevsim.mevsim.Seasons;
import me.syvodex.Mevsim.mevsim.Weather;

import org.bukkit.World;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.craftbukkit.libs.org.apache.commons.io.IOUtils;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin  {

    dil dil;
    String dils;
    FileConfiguration config = getConfig();
    @Override
    public void onEnable() {
        getLogger().info("Eklenti Başlatıldı");
        surumkontrol();
        // The calendar follows the first world the server loaded, and that world's time alone
        // decides when a day passes.
        World world = getServer().getWorlds().get(0);

        Weather weather = new Weather();
        Seasons seasons = new Seasons();
        Calender calender = new Calender(this.getConfig(),this,weather,seasons);


        calender.checkFile();
        dilkontrol();
        calender.setup();
        saveConfig();
        TickHandler tick = new TickHandler(this,world,calender);
        tick.run();
        Effects effect = new Effects(weather,this);
        // Effects is both scheduled here and registered below as a listener, so one instance
        // serves both roles.
        effect.run();

            getServer().getPluginManager().registerEvents(new NewMonthEventListener(calender,seasons),this);
            getServer().getPluginManager().registerEvents(effect,this);
            getServer().getPluginManager().registerEvents(new NewDayEventListener(calender,weather),this);
            getServer().getPluginManager().registerEvents(new WSChangeEventListener(this.getConfig(),this),this);
            getServer().getPluginCommand("mevsim").setExecutor(new Command(weather,seasons,calender));
            getServer().getPluginCommand("mevsim").setTabCompleter(new TabCompleter());

        Placeholder placeholder = new Placeholder(weather,seasons);
        placeholder.register();

    }

    @Override
    public void onDisable() {
        getLogger().info("Eklenti Durduruldu");
    }

    public void surumkontrol() {

        // Compares the plugin.yml version with the one passed to the callback and only logs the
        // result; nothing is downloaded.
        new UpdateChecker(this, 122028).getVersion(version -> {
            if (!this.getDescription().getVersion().equals(version)) {
                getLogger().info("There is a new version of plugin. Install it!");
            } else {
                getLogger().info("The version of plugin is up to date");
            }
        });
    }

    // Copies the bundled language file into the data folder if it is missing
    public void dilkontrol(){
        // Also hands the folder and language code to dil, whose static state every Dil text lookup
        // depends on.
        dils = config.getString("Dil");
        this.dil = new dil(getDataFolder(),dils);
        File kontrol = new File(getDataFolder(), dils + ".yml");
        // An existing file is left untouched, so local edits to translations survive restarts. If
        // the copy fails, the stack trace is printed and startup continues.
        if (!kontrol.exists()) {
            try (InputStream resources = this.getResource("resources/" + dils + ".yml"); FileOutputStream dosya = new FileOutputStream(kontrol)) {

                IOUtils.copy(resources, dosya);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
