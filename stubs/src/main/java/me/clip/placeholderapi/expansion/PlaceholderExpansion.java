// Stand-in of PlaceholderAPI's PlaceholderExpansion: register() makes the expansion answer its placeholders.
package me.clip.placeholderapi.expansion;

import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.entity.Player;

public abstract class PlaceholderExpansion {
	public abstract String getIdentifier();

	public abstract String getAuthor();

	public abstract String getVersion();

	public String onPlaceholderRequest(Player player, String params) {
		return null;
	}

	public boolean register() {
		PlaceholderAPI.register(this);
		return true;
	}
}
