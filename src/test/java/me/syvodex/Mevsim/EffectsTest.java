/*
 * Checks the weather's effects on the world and on the player, switching weather through the
 * console between steps. Each helper sets up blocks or armour, fires the event the plugin listens
 * for, and reads back cancellation, lost health, block type or potion effects.
 */
package me.syvodex.Mevsim;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.CancellableEvent;
import org.bukkit.event.block.BlockFormEvent;
import org.bukkit.event.block.BlockGrowEvent;
import org.bukkit.event.block.BlockIgniteEvent;
import org.bukkit.event.block.LeavesDecayEvent;
import org.bukkit.event.entity.EntityEnterLoveModeEvent;
import org.bukkit.event.player.PlayerBucketEmptyEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.world.StructureGrowEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.junit.jupiter.api.Test;

class EffectsTest extends PluginTest {

    private void weather(String name) {
        server.dispatchCommand(server.console, "mevsim setweather " + name);
    }

    /** Which of breeding, tree growth, crop growth, forming, leaf decay and ignition the weather cancels. */
    private List<Boolean> cancelled() {
        // The list order fixes the order of the returned flags, which the assertions match by
        // position.
        List<CancellableEvent> events = List.of(new EntityEnterLoveModeEvent(), new StructureGrowEvent(), new BlockGrowEvent(), new BlockFormEvent(), new LeavesDecayEvent(), new BlockIgniteEvent());
        events.forEach(server.getPluginManager()::callEvent);
        return events.stream().map(CancellableEvent::isCancelled).toList();
    }

    @Test
    void weatherCancelsWorldEvents() throws Exception {
        enable();
        // Default Freezing weather cancels everything except leaf decay; Cold still blocks tree
        // growth, crop growth and forming; Nice only stops leaf decay; Scorching cancels nothing.
        assertEquals(List.of(true, true, true, true, false, true), cancelled());
        weather("Cold");
        assertEquals(List.of(false, true, true, true, false, false), cancelled());
        weather("Nice");
        assertEquals(List.of(false, false, false, false, true, false), cancelled());
        weather("Scorching");
        assertEquals(List.of(false, false, false, false, false, false), cancelled());
    }

    private double damageStandingOn(Material floor, Material feet) {
        Block block = player.getLocation().getBlock();
        // Both blocks are set on each call, so the ground left by an earlier call never carries
        // over.
        block.getRelative(BlockFace.DOWN).setType(floor);
        block.setType(feet);
        double health = player.getHealth();
        server.getPluginManager().callEvent(new PlayerMoveEvent(player));
        return health - player.getHealth();
    }

    @Test
    void groundUnderfootHurts() throws Exception {
        enable();
        // In Freezing weather ice underfoot costs 5 health, snow underfoot or water at the feet 2
        // each, and sand nothing.
        assertEquals(5, damageStandingOn(Material.ICE, Material.AIR));
        assertEquals(2, damageStandingOn(Material.SNOW_BLOCK, Material.AIR));
        assertEquals(2, damageStandingOn(Material.AIR, Material.WATER));
        assertEquals(0, damageStandingOn(Material.SAND, Material.AIR));
        player.setInsideVehicle(true);
        assertEquals(0, damageStandingOn(Material.ICE, Material.WATER));
        player.setInsideVehicle(false);
        weather("Cold");
        // Cold weather gives 2 on ice with water, Hot weather 1 on sand with water.
        assertEquals(2, damageStandingOn(Material.ICE, Material.WATER));
        weather("Hot");
        assertEquals(1, damageStandingOn(Material.SAND, Material.WATER));
    }

    private Material pourWater() {
        Block clicked = player.getLocation().getBlock().getRelative(BlockFace.DOWN);
        Block water = clicked.getRelative(BlockFace.UP);
        // The water is put in place by hand, since only the event is fired; the plugin's reaction
        // is checked on that block.
        water.setType(Material.WATER);
        server.getPluginManager().callEvent(new PlayerBucketEmptyEvent(player, clicked, BlockFace.UP));
        // The block must still be water after nine ticks; its type is read after the tenth.
        ticks(9);
        assertEquals(Material.WATER, water.getType());
        ticks(1);
        return water.getType();
    }

    @Test
    void pouredWaterFreezesOrDriesUp() throws Exception {
        enable();
        // Freezing turns the water to ice, Scorching removes it and Nice leaves it; each call
        // first sets it to water again.
        assertEquals(Material.ICE, pourWater());
        weather("Scorching");
        assertEquals(Material.AIR, pourWater());
        weather("Nice");
        assertEquals(Material.WATER, pourWater());
    }

    @Test
    void armourHurtsEvery200Ticks() throws Exception {
        enable();
        // An ice item in the first armour slot; 199 ticks do no harm, the 200th takes 9 health in
        // Freezing weather, and 200 more ticks in Scorching weather take 1.
        player.getInventory().setArmorContents(new ItemStack[] {new ItemStack(Material.ICE), null, null, null});
        ticks(199);
        assertEquals(20, player.getHealth());
        ticks(1);
        assertEquals(11, player.getHealth());
        weather("Scorching");
        ticks(200);
        assertEquals(10, player.getHealth());
    }

    @Test
    void armourSlowsInScorchingWeather() throws Exception {
        enable();
        weather("Scorching");
        player.getInventory().setArmorContents(new ItemStack[] {null, null, null, new ItemStack(Material.ICE)});
        // The click event makes the plugin look at the armour again: ice in either slot adds SLOW
        // on top of the weather's SLOW_DIGGING, and bare armour takes SLOW away.
        server.getPluginManager().callEvent(new InventoryClickEvent(player));
        assertEquals(List.of(PotionEffectType.SLOW_DIGGING, PotionEffectType.SLOW), player.getActivePotionEffects().stream().map(PotionEffect::getType).toList());
        player.getInventory().setArmorContents(new ItemStack[] {new ItemStack(Material.ICE), null, null, null});
        server.getPluginManager().callEvent(new InventoryClickEvent(player));
        assertEquals(List.of(PotionEffectType.SLOW_DIGGING, PotionEffectType.SLOW), player.getActivePotionEffects().stream().map(PotionEffect::getType).toList());
        player.getInventory().setArmorContents(new ItemStack[] {null, null, null, null});
        server.getPluginManager().callEvent(new InventoryClickEvent(player));
        assertEquals(List.of(PotionEffectType.SLOW_DIGGING), player.getActivePotionEffects().stream().map(PotionEffect::getType).toList());
    }
}
