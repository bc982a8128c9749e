/*
 * On each NewMonthEvent, maps months 1 to 4 to the winter, spring, summer and autumn labels and
 * stores the label in the shared Seasons. It then fires a SeasonChangeEvent so the change is
 * announced and saved. For any other month value the season is left unchanged and no event is
 * fired.
 */
package me.syvodex.Mevsim.listeners;

import me.syvodex.Mevsim.dil;
import me.syvodex.Mevsim.events.NewMonthEvent;
import me.syvodex.Mevsim.events.SeasonChangeEvent;
import me.syvodex.Mevsim.handler.Calender;
import me.syvodex.Mevsim.mevsim.Seasons;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class NewMonthEventListener implements Listener {

	private Calender calender;
	private Seasons seasons;

	public NewMonthEventListener(Calender calender, Seasons seasons) {
		this.calender = calender;
		this.seasons = seasons;
	}

	@EventHandler
	public void onNewMonth(NewMonthEvent e) {
		if (calender.getMonth() == 1) {
			seasons.setSeason(dil.Dil.WINTER.toString());
			// The event carries the value read back from Seasons, which is the label set on the
			// line above.
			Bukkit.getServer().getPluginManager().callEvent(new SeasonChangeEvent(seasons.getCurrentSeason()));
		}

		if (calender.getMonth() == 2) {
			seasons.setSeason(dil.Dil.SPRING.toString());
			Bukkit.getServer().getPluginManager().callEvent(new SeasonChangeEvent(seasons.getCurrentSeason()));
		}

		if (calender.getMonth() == 3) {
			seasons.setSeason(dil.Dil.SUMMER.toString());
			Bukkit.getServer().getPluginManager().callEvent(new SeasonChangeEvent(seasons.getCurrentSeason()));
		}

		if (calender.getMonth() == 4) {
			seasons.setSeason(dil.Dil.AUTUMM.toString());
			Bukkit.getServer().getPluginManager().callEvent(new SeasonChangeEvent(seasons.getCurrentSeason()));
		}
	}

}
