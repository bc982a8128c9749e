// Stand-in of Bukkit's visual and sound effects.
package org.bukkit;

public enum Effect {
	LAVA_INTERACT
}
