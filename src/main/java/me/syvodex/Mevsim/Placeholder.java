/*
 * Exposes the current season and weather to PlaceholderAPI under the identifier mevsim. Both
 * values are read live from the shared Seasons and Weather objects on each request.
 */
package me.syvodex.Mevsim;

import me.syvodex.Mevsim.mevsim.Seasons;
import me.syvodex.Mevsim.mevsim.Weather;
import me.clip.placeholderapi.expansion.PlaceholderExpansion;

import org.bukkit.entity.Player;

public class Placeholder extends PlaceholderExpansion {

    public Placeholder(Weather weather, Seasons season) {
        this.weather = weather;
        this.season = season;
    }
    private Weather weather;
    private Seasons season;
    public String getAuthor() {
        return "syvodex";
    }

    public String getIdentifier() {
        return "mevsim";
    }

    public String getVersion() {
        return "1.0";
    }

    public String onPlaceholderRequest(Player p, String id) {

        // Parameter names are matched ignoring case, and anything other than these two yields N/A.
        if (id.equalsIgnoreCase("mevsim")) {
            return season.getCurrentSeason();
        }
        if (id.equalsIgnoreCase("hava")) {
            return weather.getCurrentWeather();
        }

        return "N/A";
    }
}
