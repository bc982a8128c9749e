// Stand-in of an online player: health, potion effects, armour, the messages it was sent, a vehicle
// flag, permissions and where it stands.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender {
	public final List<String> messages = new ArrayList<>();
	public final Set<String> permissions = new HashSet<>();
	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private final Location location;
	private double health = 20;
	private boolean insideVehicle;

	public Player(Location location) {
		this.location = location;
	}

	public Location getLocation() {
		return location;
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Only lowers health, floored at 0: no damage event fires and no death follows, unlike Bukkit.
	 */
	public void damage(double amount) {
		health = Math.max(0, health - amount);
	}

	public boolean isInsideVehicle() {
		return insideVehicle;
	}

	public void setInsideVehicle(boolean insideVehicle) {
		this.insideVehicle = insideVehicle;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public boolean addPotionEffect(PotionEffect effect, boolean force) {
		return addPotionEffect(effect);
	}

	public void removePotionEffect(PotionEffectType type) {
		effects.remove(type);
	}

	public List<PotionEffect> getActivePotionEffects() {
		return new ArrayList<>(effects.values());
	}

	/** Shows an effect on the player's client; the stand-in has no client, so nothing is shown. */
	public void playEffect(Location location, Effect effect, int data) {
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	/**
	 * Only names added to permissions count, whereas Bukkit also grants permissions by their
	 * defaults and to operators.
	 */
	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}
}
