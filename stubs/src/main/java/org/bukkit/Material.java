// Stand-in of Bukkit's block and item types.
package org.bukkit;

public enum Material {
	AIR, SAND, ICE, SNOW_BLOCK, WATER
}
