// Server stand-in (stubs/, see README): a player's 36 slots; the hand holds slot 0.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {

	public PlayerInventory() {
		super(new ItemStack[36]);
	}

	/** The held stack itself, or AIR; never null. */
	public ItemStack getItemInMainHand() {
		return items[0] == null ? new ItemStack(Material.AIR) : items[0];
	}

	public void setItemInMainHand(ItemStack item) {
		items[0] = item;
	}

	/** Each stack goes into the first empty slot; with none left it is not taken. */
	public void addItem(ItemStack... stacks) {
		for (ItemStack stack : stacks) {
			for (int slot = 0; slot < items.length; slot++) {
				if (items[slot] == null || items[slot].getType() == Material.AIR) {
					items[slot] = stack;
					break;
				}
			}
		}
	}
}
