package me.syvodex.Mevsim.events;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Carries the new season name, as the selected language file spells it.
 */
public class SeasonChangeEvent extends Event {

    private String newSeason;
    public SeasonChangeEvent(String newSeason) {
        this.newSeason = newSeason;
    }

    public String getNewSeason() {
        return newSeason;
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
