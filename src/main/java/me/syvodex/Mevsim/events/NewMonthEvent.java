package me.syvodex.Mevsim.events;

import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

/**
 * Fired once by Calender.LookForSync when the week rolls into a new month; at a new year the month
 * is already 1.
 */
public class NewMonthEvent extends Event {

    private static final HandlerList HANDLERS = new HandlerList();

    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }
}
