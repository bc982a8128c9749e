// Stand-in of Bukkit's chat colour codes.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), GRAY('7');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
