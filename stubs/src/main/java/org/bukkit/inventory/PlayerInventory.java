// Stand-in of a player's inventory: the four armour slots, boots first, null where empty.
package org.bukkit.inventory;

public class PlayerInventory {
	private ItemStack[] armor = new ItemStack[4];

	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	public void setArmorContents(ItemStack[] armor) {
		this.armor = armor.clone();
	}
}
