// Stand-in of Bukkit's StructureGrowEvent: a tree grows; cancelling stops it.
package org.bukkit.event.world;

import org.bukkit.event.CancellableEvent;

public class StructureGrowEvent extends CancellableEvent {
}
