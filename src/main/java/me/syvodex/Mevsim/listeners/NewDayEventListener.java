/*
 * Runs once per NewDayEvent: it announces the date from the shared Calender, then picks a weather
 * label from the month (1 to 4) and week, and stores it in the shared Weather. It then fires a
 * WeatherChangeEvent with that label so the weather listener can announce it, save it and apply
 * effects. For any month outside 1 to 4, the weather stays as it was, but the event is still
 * fired.
 */
package me.syvodex.Mevsim.listeners;

import me.syvodex.Mevsim.dil;
import me.syvodex.Mevsim.events.NewDayEvent;
import me.syvodex.Mevsim.events.WeatherChangeEvent;
import me.syvodex.Mevsim.handler.Calender;
import me.syvodex.Mevsim.mevsim.Weather;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class NewDayEventListener implements Listener {

	/**
	 * Chat prefix put in front of every broadcast from this listener.
	 */
	String prefix = ChatColor.GRAY + "[" + ChatColor.GOLD + "Mevsim" + ChatColor.GRAY + "] ";
	private Calender calender;
	private Weather weather;

	public NewDayEventListener(Calender calender, Weather weather) {
		this.calender = calender;
		this.weather = weather;

	}

	@EventHandler
	public void onNewDay(NewDayEvent e) {
		// Each localized label is joined straight to its number, so any spacing between label and
		// value has to come from the dil text itself.
		Bukkit.getServer().broadcastMessage(prefix + dil.Dil.DAY.toString() + calender.getDay() + " " + dil.Dil.WEEK.toString() + calender.getWeek() + " " + dil.Dil.MONTH.toString() + calender.getMonth() + " " + dil.Dil.YEAR.toString() + calender.getYear());

		// Month 1: weeks up to 2 are freezing, and week 3 onward is cold.
		if (calender.getMonth() == 1) {
			if (calender.getWeek() > 2) {
				weather.setWeather(dil.Dil.COLD.toString());
			} else {
				weather.setWeather(dil.Dil.FREEZING.toString());
			}

		}

		if (calender.getMonth() == 2) {
			if (calender.getWeek() > 2) {
				weather.setWeather(dil.Dil.NICE.toString());
			} else {
				weather.setWeather(dil.Dil.COLD.toString());
			}

		}

		// The three separate week checks give: week 1 warm, week 2 hot, above 2 scorching. A week
		// below 1 would match none of them and leave the weather unchanged.
		if (calender.getMonth() == 3) {
			if (calender.getWeek() == 2) {
				weather.setWeather(dil.Dil.HOT.toString());
			}
			if (calender.getWeek() > 2) {
				weather.setWeather(dil.Dil.SCORCHING.toString());
			}

			if (calender.getWeek() == 1) {
				weather.setWeather(dil.Dil.WARM.toString());
			}
		}

		if (calender.getMonth() == 4) {
			if (calender.getWeek() < 3) {
				weather.setWeather(dil.Dil.WARM.toString());
			} else {
				weather.setWeather(dil.Dil.COLD.toString());
			}
		}

		// This fires every day, even when the label is the same as yesterday's, so weather
		// handlers run again each day.
		Bukkit.getServer().getPluginManager().callEvent(new WeatherChangeEvent(weather.getCurrentWeather()));

	}

}
