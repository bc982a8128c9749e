// Stand-in of Bukkit's HandlerList; the stand-in PluginManager keeps the handlers itself.
package org.bukkit.event;

public class HandlerList {
}
