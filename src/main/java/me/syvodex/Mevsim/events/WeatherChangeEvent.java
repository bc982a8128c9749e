/*
 * A Bukkit event holding one weather name; getHandlers and the static getHandlerList return the
 * same static HandlerList, which is how Bukkit finds the listeners for this event class.
 */
package me.syvodex.Mevsim.events;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Carries the new weather name, as the selected language file spells it.
 */
public class WeatherChangeEvent extends Event {

    private String newWeather;
    public WeatherChangeEvent(String newWeather) {
        this.newWeather = newWeather;
    }

    public String getNewWeather() {
        return newWeather;
    }

    private static final HandlerList HANDLERS = new HandlerList();

    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }
}
