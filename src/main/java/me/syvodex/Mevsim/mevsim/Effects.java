/*
 * Applies the gameplay results of the weather label held in the shared Weather. Each handler reads
 * that label when its event fires and compares it by equals, so the label must be set before
 * events arrive. Cold labels cancel breeding, growth, block forming and fire, and nice weather
 * stops leaf decay. Movement and armor can hurt players, and water poured from a bucket freezes or
 * dries up. run must be called to start the periodic armor damage, and each call schedules another
 * repeating task.
 */
package me.syvodex.Mevsim.mevsim;

import me.syvodex.Mevsim.dil;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockFormEvent;
import org.bukkit.event.block.BlockGrowEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.LeavesDecayEvent;
import org.bukkit.event.entity.EntityEnterLoveModeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.world.StructureGrowEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Effects implements Listener {

	private Weather weather;
	private Plugin plugin;

	public Effects(Weather weather, Plugin plugin) {
		this.weather = weather;
		this.plugin = plugin;
	}

	@EventHandler
	public void onMakeLove(EntityEnterLoveModeEvent e) {
		// Only freezing stops animals entering love mode; cold still allows breeding.
		if (weather.getCurrentWeather().equals(dil.Dil.FREEZING.toString())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onGrow(StructureGrowEvent e) {
		// Both cold and freezing cancel tree and large-structure growth.
		if (weather.getCurrentWeather().equals(dil.Dil.FREEZING.toString()) || weather.getCurrentWeather().equals(dil.Dil.COLD.toString())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onGrowBlock(BlockGrowEvent e) {
		if (weather.getCurrentWeather().equals(dil.Dil.FREEZING.toString()) || weather.getCurrentWeather().equals(dil.Dil.COLD.toString())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onSpread(BlockFormEvent e) {
		// Every block form event is cancelled in cold or freezing weather, whatever the block.
		if (weather.getCurrentWeather().equals(dil.Dil.FREEZING.toString()) || weather.getCurrentWeather().equals(dil.Dil.COLD.toString())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onDecay(LeavesDecayEvent e) {
		if (weather.getCurrentWeather().equals(dil.Dil.NICE.toString()) ) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onIgnite(BlockIgniteEvent e) {
		// Only freezing cancels ignition.
		if (weather.getCurrentWeather().equals(dil.Dil.FREEZING.toString())) {
			e.setCancelled(true);
		}
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {

		// Move events fire for small movements, so damage repeats on each one while the player
		// stands on a matching block below their feet. On sand in hot or scorching weather, that
		// is 1 per event.
		if ((weather.getCurrentWeather().equals(dil.Dil.HOT.toString()) || weather.getCurrentWeather().equals(dil.Dil.SCORCHING.toString()))) {
			Player p = e.getPlayer();
			Block block = p.getLocation().getBlock().getRelative(BlockFace.DOWN);
			if (block.getType().equals(Material.SAND) && (!p.isInsideVehicle())) {
				p.damage(1);
			}
		}

		// In freezing weather, ice underfoot deals 5 and a snow block deals 2. A player on ice in
		// freezing weather can also take the water damage below, which is checked separately.
		if (weather.getCurrentWeather().equals(dil.Dil.FREEZING.toString())) {
			Player p = e.getPlayer();
			Block block = p.getLocation().getBlock().getRelative(BlockFace.DOWN);
			if (block.getType().equals(Material.ICE) && (!p.isInsideVehicle())) {
				p.damage(5);
			}
			if (block.getType().equals(Material.SNOW_BLOCK) && (!p.isInsideVehicle())) {
				p.damage(2);
			}
		}

		if (weather.getCurrentWeather().equals(dil.Dil.COLD.toString()) || weather.getCurrentWeather().equals(dil.Dil.FREEZING.toString())) {
			Player p = e.getPlayer();
			// This checks the block the player is in, not the one below, so it catches wading or
			// swimming.
			Block block = p.getLocation().getBlock();
			if (block.getType().equals(Material.WATER) && (!p.isInsideVehicle())) {
				p.damage(2);

			}
		}

	}

	@EventHandler
	public void onWear(InventoryClickEvent e) {
		// Any worn armor piece gives Slowness; with none worn it is removed. Integer.MAX_VALUE keeps
		// it on until it is removed.
		if (weather.getCurrentWeather().equals(dil.Dil.SCORCHING.toString())) {
			// getWhoClicked returns a HumanEntity, so the cast expects the clicker to be a player.
			Player p = (Player) e.getWhoClicked();
			for (ItemStack armor : p.getInventory().getArmorContents()) {
				if (armor != null) {
					p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, Integer.MAX_VALUE, 0));
					break;
				} else {
					// Slowness set here never runs out, but a weather change removes it along with
					// all other effects.
					p.removePotionEffect(PotionEffectType.SLOW);
				}
			}
		}
	}

	@EventHandler
	public void onWaterPlace(PlayerBucketEmptyEvent e) {
		if (weather.getCurrentWeather().equals(dil.Dil.COLD.toString()) || weather.getCurrentWeather().equals(dil.Dil.FREEZING.toString())) {
			// The block next to the clicked face is where the bucket's water lands.
			final Block block = e.getBlockClicked().getRelative(e.getBlockFace());
			// The 10-tick delay lets the water actually be placed before it is checked. If the
			// water is gone by then, nothing is changed.
			Bukkit.getScheduler().runTaskLater(plugin, () -> {
				if (block.getType() == Material.WATER) {
					block.setType(Material.ICE);
				}
			}, 10);
			
		}
		if (weather.getCurrentWeather().equals(dil.Dil.SCORCHING.toString())) {
			final Block block = e.getBlockClicked().getRelative(e.getBlockFace());
			Bukkit.getScheduler().runTaskLater(plugin, () -> {
				if (block.getType() == Material.WATER) {
					block.setType(Material.AIR);
					// The lava sound and particles play at the clicked block, and only for the
					// emptying player.
					e.getPlayer().playEffect(e.getBlockClicked().getLocation(), Effect.LAVA_INTERACT, 1);
				}
			}, 10);
			
		}
		

	}

	/**
	 * Example: with a 200-tick delay and period, the first check comes after 10 seconds. A full
	 * set of four armor pieces costs 1 each in scorching weather, 4 per cycle. With no armor in
	 * freezing weather, each of the four empty slots costs 3, so 12 per cycle.
	 */
	public void run() {

		// Every 200 ticks: armor hurts in scorching weather, missing armor hurts in freezing weather
		Bukkit.getScheduler().scheduleSyncRepeatingTask(plugin, () -> {

			if (weather.getCurrentWeather().equals(dil.Dil.SCORCHING.toString())) {
				for (Player p : Bukkit.getServer().getOnlinePlayers()) {
					for (ItemStack armor : p.getInventory().getArmorContents()) {
						if (armor != null) {
							p.damage(1);
						}
					}
				}
			}
			if (weather.getCurrentWeather().equals(dil.Dil.FREEZING.toString())) {
				for (Player p : Bukkit.getServer().getOnlinePlayers()) {
					for (ItemStack armor : p.getInventory().getArmorContents()) {
						if (armor == null) {
							p.damage(3);
						}
					}
				}
			}
		}, 200, 200);

	}

}
