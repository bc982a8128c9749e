/*
 * Handles the /mevsim command, which has three subcommands. info prints the current season,
 * weather and calendar date. setseason and setweather overwrite the shared in-memory state and
 * then fire the matching change event so listeners can react. Every reply text comes from a Dil
 * language lookup and starts with the grey and gold prefix.
 */
package me.syvodex.Mevsim;

import me.syvodex.Mevsim.dil.Dil;
import me.syvodex.Mevsim.events.SeasonChangeEvent;
import me.syvodex.Mevsim.events.WeatherChangeEvent;
import me.syvodex.Mevsim.handler.Calender;
import me.syvodex.Mevsim.mevsim.Seasons;
import me.syvodex.Mevsim.mevsim.Weather;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Command  implements CommandExecutor {

    public Command(Weather weather, Seasons seasons, Calender calender) {
        this.weather = weather;
        this.seasons = seasons;
        this.calender = calender;
    }

    private Weather weather;
    private Seasons seasons;
    private Calender calender;

    String prefix = ChatColor.GRAY + "[" +ChatColor.GOLD + "Mevsim" + ChatColor.GRAY + "] ";

    @Override
    public boolean onCommand(CommandSender sender, org.bukkit.command.Command command, String label, String[] args) {

        if (args.length> 0) {
            // Subcommand names are matched case-sensitively. A sender without the permission gets
            // no reply at all, and so does any unknown first argument.
            if (args[0].equals("info") && sender.hasPermission("Mevsim.cmd.bilgi")){
                sender.sendMessage(prefix + Dil.CURRENTWEATHER.toString() + seasons.getCurrentSeason() + " - " + weather.getCurrentWeather());
                sender.sendMessage(prefix + Dil.CALENDAR.toString() + " " + Dil.DAY.toString() + calender.getDay() + " " + Dil.WEEK.toString() + calender.getWeek() + " " + Dil.MONTH.toString() + calender.getMonth() + " " + Dil.YEAR.toString() + calender.getYear());
            }
            if (args[0].equals("setseason") && sender.hasPermission("Mevsim.cmd.setseason")) {
                // The valid names are the translated strings for the four season keys, so they
                // follow whichever language file is configured. Each comparison rereads that file
                // through Dil.toString.
                if (args.length > 1 && (args[1].equals(Dil.WINTER.toString()) || args[1].equals(Dil.SPRING.toString()) || args[1].equals(Dil.SUMMER.toString()) || args[1].equals(Dil.AUTUMM.toString()))) {
                    seasons.setSeason(args[1]);
                    Bukkit.getServer().getPluginManager().callEvent(new SeasonChangeEvent(args[1]));
                    sender.sendMessage(prefix + Dil.PROCESSSUCCES.toString());
                }else{
                    sender.sendMessage(prefix + Dil.TYPEVALIDARGUMENT.toString());
                }
            }
            if (args[0].equals("setweather") && sender.hasPermission("Mevsim.cmd.setweather")) {
                // Works like setseason but checks the six weather keys. A missing second argument
                // or any other text gets the invalid-argument reply and changes nothing.
                if (args.length > 1 && (args[1].equals(Dil.NICE.toString()) || args[1].equals(Dil.FREEZING.toString()) || args[1].equals(Dil.COLD.toString()) || args[1].equals(Dil.SCORCHING.toString()) || args[1].equals(Dil.WARM.toString()) || args[1].equals(Dil.HOT.toString()))) {
                    weather.setWeather(args[1]);
                    Bukkit.getServer().getPluginManager().callEvent(new WeatherChangeEvent(args[1]));
                    sender.sendMessage(prefix + Dil.PROCESSSUCCES.toString());
                }else{
                    sender.sendMessage(prefix + Dil.TYPEVALIDARGUMENT.toString());
                }
            }
        }else{
            // Reached only for a bare /mevsim with no arguments.
            sender.sendMessage(prefix + Dil.TYPEVALIDARGUMENT.toString());
        }

        // Returning true keeps Bukkit from also sending the usage text declared for the command.
        return true;
    }
}
