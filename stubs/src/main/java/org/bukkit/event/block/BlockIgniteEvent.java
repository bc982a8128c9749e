// Stand-in of Bukkit's BlockIgniteEvent: a block catches fire; cancelling stops it.
package org.bukkit.event.block;

import org.bukkit.event.CancellableEvent;

public class BlockIgniteEvent extends CancellableEvent {
}
