/*
 * Handles the two change events fired by the day and month listeners. On a weather change it
 * strips every active potion effect from each online player and announces the new weather. It then
 * writes the weather to the configuration under "Hava", saves it, and broadcasts a message for
 * that weather. It also gives every online player the potion effects tied to that weather. On a
 * season change it announces the season and saves it under "Mevsim".
 */
package me.syvodex.Mevsim.listeners;

import me.syvodex.Mevsim.dil;
import me.syvodex.Mevsim.events.SeasonChangeEvent;
import me.syvodex.Mevsim.events.WeatherChangeEvent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class WSChangeEventListener implements Listener {

	private FileConfiguration config;
	private Plugin plugin;

	public WSChangeEventListener(FileConfiguration config, Plugin plugin) {
		this.config = config;
		this.plugin = plugin;

	}

	String prefix = ChatColor.GRAY + "[" + ChatColor.GOLD + "Mevsim" + ChatColor.GRAY + "] ";

	@EventHandler
	public void onWeatherChange(WeatherChangeEvent e) {
		// This removes every active effect, including ones that did not come from weather, so each
		// player starts from none before the new weather's effects are added.
		for (Player p : Bukkit.getServer().getOnlinePlayers()) {
			for (PotionEffect o : p.getActivePotionEffects()) {
				p.removePotionEffect(o.getType());
			}

		}
		Bukkit.getServer().broadcastMessage(prefix + dil.Dil.WEATHERCHANGED.toString() + e.getNewWeather());
		// The value is set in memory first, and saveConfig then writes the plugin's configuration
		// to disk.
		config.set("Hava", e.getNewWeather());
		plugin.saveConfig();

		// The messages and the effect blocks below compare the value with the dil strings.
		if (e.getNewWeather().equals(dil.Dil.FREEZING.toString())) {
			Bukkit.getServer().broadcastMessage(prefix + dil.Dil.WEATHEREFFECTBUZ.toString());
			
		}
		
		if (e.getNewWeather().equals(dil.Dil.SCORCHING.toString())) {
			Bukkit.getServer().broadcastMessage(prefix + dil.Dil.WEATHEREFFECTKAVURUCU.toString());
		
		}
		
		if (e.getNewWeather().equals(dil.Dil.HOT.toString())) {
			Bukkit.getServer().broadcastMessage(prefix + dil.Dil.WEATHEREFFECTSICAK.toString());
		
		}
		
		if (e.getNewWeather().equals(dil.Dil.NICE.toString())) {
			Bukkit.getServer().broadcastMessage(prefix + dil.Dil.WEATHEREFFECTGUZEL.toString());
		
		}
		
		if (e.getNewWeather().equals(dil.Dil.COLD.toString())) {
			Bukkit.getServer().broadcastMessage(prefix + dil.Dil.WEATHEREFFECTSOGUK.toString());
		
		}
		
		if (e.getNewWeather().equals(dil.Dil.WARM.toString())) {
			Bukkit.getServer().broadcastMessage(prefix + dil.Dil.WEATHEREFFECTILIK.toString());
		
		}
		
		
		// Freezing gives both Weakness and Slowness, while warm gets a message but no effect. The
		// 19000-tick duration is 950 seconds at 20 ticks per second. Amplifier 0 is level I, and
		// true replaces any effect of the same type. Only players online right now are affected.
		if (e.getNewWeather().equals(dil.Dil.FREEZING.toString())) {
			for (Player p : Bukkit.getServer().getOnlinePlayers()) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.WEAKNESS, 19000, 0),true);
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 19000, 0),true);
			}	
		}
		
		if (e.getNewWeather().equals(dil.Dil.NICE.toString())) {
			for (Player p : Bukkit.getServer().getOnlinePlayers()) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 19000, 0),true);
				
			}	
		}
		
		if (e.getNewWeather().equals(dil.Dil.COLD.toString())) {
			for (Player p : Bukkit.getServer().getOnlinePlayers()) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 19000, 0),true);
				
			}	
		}
		
		if (e.getNewWeather().equals(dil.Dil.SCORCHING.toString())) {
			for (Player p : Bukkit.getServer().getOnlinePlayers()) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 19000, 0),true);
				
			}	
		}
		
		if (e.getNewWeather().equals(dil.Dil.HOT.toString())) {
			for (Player p : Bukkit.getServer().getOnlinePlayers()) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 19000, 0),true);
				
			}	
		}

	}

	/**
	 * Unlike a weather change, this leaves potion effects alone and only announces and saves the
	 * season.
	 */
	@EventHandler
	public void onSeasonChange(SeasonChangeEvent e) {
		Bukkit.getServer().broadcastMessage(prefix + dil.Dil.SEASONCHANGED.toString() + e.getNewSeason());
		config.set("Mevsim", e.getNewSeason());
		plugin.saveConfig();

	}

}
