/*
 * Event fired after each in-game day roll-over. Its getters read the shared Calender at call time
 * rather than a copy taken when the event was built, so they return whatever the calendar holds
 * when a listener asks.
 */
package me.syvodex.Mevsim.events;

import me.syvodex.Mevsim.handler.Calender;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;

public class NewDayEvent extends Event implements  Cancellable{

    private Calender calender;
    public NewDayEvent(Calender calender) {
        this.calender = calender;
    }

    public int getNewDay() {
        return calender.getDay();
    }
    public int getNewWeek() {
        return calender.getWeek();
    }

    public int getNewMonth() {
        return calender.getMonth();
    }

    public int getNewYear() {
        return calender.getYear();
    }

    private static final HandlerList HANDLERS = new HandlerList();

    @Override
    public boolean isCancelled() {
        // Cancellation is not kept, so this always reports false.
        return false;
    }

    @Override
    public void setCancelled(boolean b) {

    }

    @Override
    public HandlerList getHandlers() {
        return HANDLERS;
    }

    public static HandlerList getHandlerList() {
        return HANDLERS;
    }
}
