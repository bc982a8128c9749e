// Stand-in of Bukkit's BlockGrowEvent: a crop grows; cancelling stops it.
package org.bukkit.event.block;

import org.bukkit.event.CancellableEvent;

public class BlockGrowEvent extends CancellableEvent {
}
