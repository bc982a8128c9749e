/*
 * Resolves player-facing texts from a per-language YAML file in the plugin folder. The dil
 * constructor stores that folder and the language code in static fields, and every Dil constant
 * reads them in toString. The constructor must therefore run before any text is requested.
 */
package me.syvodex.Mevsim;

import java.io.File;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class dil {

    static File files;
    static String dils;


    public enum Dil  {
        PROCESSSUCCES("Process-Succesful"),
        TYPEVALIDARGUMENT("Type-Valid-Argument"),
        MONTH("Month"),
        DAY("Day"),
        YEAR("Year"),
        WEEK("Week"),
        CALENDAR("Calendar"),
        WEATHERCHANGED("Weather-Changed"),
        WEATHEREFFECTBUZ("Weather-Effect-Buz"),
        WEATHEREFFECTKAVURUCU("Weather-Effect-Kavurucu"),
        WEATHEREFFECTSOGUK("Weather-Effect-Soguk"),
        WEATHEREFFECTILIK("Weather-Effect-Ilık"),
        WEATHEREFFECTSICAK("Weather-Effect-Sıcak"),
        WEATHEREFFECTGUZEL("Weather-Effect-Guzel"),
        SEASONCHANGED("Season-Changed"),
        WINTER("Winter"),
        SPRING("Spring"),
        SUMMER("Summer"),
        AUTUMM("Autumm"),
        NICE("Nice"),
        COLD("Cold"),
        HOT("Hot"),
        WARM("Warm"),
        FREEZING("Freezing"),
        SCORCHING("Scorching"),
        CURRENTWEATHER("Current-Weather");

        /**
         * Key looked up in the language file, for example Process-Succesful for PROCESSSUCCES.
         */
        private String value;

         Dil(String value) {
            this.value = value;
        }

        // Looks the key up in the language file selected in the config
        @Override
        public String toString() {
            // Loads the whole file from disk on every call, so edits to the file show up
            // immediately. A key absent from the file yields null.
            FileConfiguration file = YamlConfiguration.loadConfiguration(new File(files, dils + ".yml"));
            return file.getString(value);
        }
    }

    public dil(File files, String dils) {
        dil.files = files;
        dil.dils = dils;
    }
    
}
