// Stand-in of Bukkit's EntityEnterLoveModeEvent: an animal starts breeding; cancelling stops it.
package org.bukkit.event.entity;

import org.bukkit.event.CancellableEvent;

public class EntityEnterLoveModeEvent extends CancellableEvent {
}
