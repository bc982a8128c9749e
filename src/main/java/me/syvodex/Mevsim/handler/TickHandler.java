/*
 * Polls the given world every tick and treats the moment its time reads exactly 0 as a new day.
 * The calendar is advanced before NewDayEvent is fired, so listeners see the updated date.
 */
package me.syvodex.Mevsim.handler;

import me.syvodex.Mevsim.events.NewDayEvent;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.plugin.Plugin;

public class TickHandler  {
    private Plugin plugin;
    private World world;
    private Calender calender;

    public TickHandler(Plugin plugin, World world, Calender calender) {
        this.plugin = plugin;
        this.world = world;
        this.calender = calender;
    }

    public void run() {
        Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(plugin,() -> {
            if (world.getTime() == 0) {
                Bukkit.getServer().getLogger().info("Yeni gün");
                calender.newday();
                Bukkit.getServer().getPluginManager().callEvent(new NewDayEvent(calender));

            }
        },0L,1L);
    }

}
