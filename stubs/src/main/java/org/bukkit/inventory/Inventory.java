// Server stand-in (stubs/, see README): slots of items, null where empty.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {

	protected final ItemStack[] items;

	public Inventory(ItemStack... items) {
		this.items = items;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	public boolean contains(Material type) {
		for (ItemStack item : items) {
			if (item != null && item.getType() == type) {
				return true;
			}
		}
		return false;
	}
}
