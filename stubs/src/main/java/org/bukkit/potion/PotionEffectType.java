// Stand-in of Bukkit's potion effect types.
package org.bukkit.potion;

public enum PotionEffectType {
	SLOW, SLOW_DIGGING, INCREASE_DAMAGE, REGENERATION, WEAKNESS
}
