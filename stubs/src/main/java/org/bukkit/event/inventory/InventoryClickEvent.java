// Server stand-in (stubs/, see README): a click on a slot of the player's inventory.
package org.bukkit.event.inventory;

import org.bukkit.Material;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {

	private final Player player;
	private final int slot;

	public InventoryClickEvent(Player player, int slot) {
		this.player = player;
		this.slot = slot;
	}

	public HumanEntity getWhoClicked() {
		return player;
	}

	/** AIR when the cursor is empty. */
	public ItemStack getCursor() {
		return player.cursor == null ? new ItemStack(Material.AIR) : player.cursor;
	}

	public void setCursor(ItemStack item) {
		player.cursor = item;
	}

	/** null when the slot is empty. */
	public ItemStack getCurrentItem() {
		return player.getInventory().getItem(slot);
	}

	public void setCurrentItem(ItemStack item) {
		player.getInventory().setItem(slot, item);
	}
}
