// Stand-in of Bukkit's LeavesDecayEvent: leaves decay; cancelling stops it.
package org.bukkit.event.block;

import org.bukkit.event.CancellableEvent;

public class LeavesDecayEvent extends CancellableEvent {
}
