// Server stand-in (stubs/, see README).
package org.bukkit.event.inventory;

import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class PrepareAnvilEvent extends Event {

	private final Inventory inventory;
	private ItemStack result;

	public PrepareAnvilEvent(Inventory inventory, ItemStack result) {
		this.inventory = inventory;
		this.result = result;
	}

	/** The anvil's two input slots. */
	public Inventory getInventory() {
		// A plain Inventory here, where Bukkit returns an AnvilInventory.
		return inventory;
	}

	public ItemStack getResult() {
		return result;
	}

	public void setResult(ItemStack result) {
		this.result = result;
	}
}
