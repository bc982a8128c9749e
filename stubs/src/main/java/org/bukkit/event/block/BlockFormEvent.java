// Stand-in of Bukkit's BlockFormEvent: a block such as snow or ice forms; cancelling stops it.
package org.bukkit.event.block;

import org.bukkit.event.CancellableEvent;

public class BlockFormEvent extends CancellableEvent {
}
