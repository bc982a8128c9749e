// Stand-in of Bukkit's Location: a block position in a world.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
	private final World world;
	private final int x, y, z;

	public Location(World world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Block getBlock() {
		return world.getBlockAt(x, y, z);
	}
}
