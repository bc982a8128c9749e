/*
 * Suggests the three subcommand names while the first argument is typed. For any later argument it
 * returns an empty list, so no season or weather names are offered.
 */
package me.syvodex.Mevsim;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.CommandSender;

public class TabCompleter implements org.bukkit.command.TabCompleter {
    @Override
    public List<String> onTabComplete(CommandSender commandSender, org.bukkit.command.Command command, String s, String[] args) {
        List<String> list = new ArrayList<>();
        if (args.length == 1) {
            list.add("info");
            list.add("setweather");
            list.add("setseason");
        }

        return list;
    }
}
