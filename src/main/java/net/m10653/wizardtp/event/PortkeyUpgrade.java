/*
 * Applies a portkey spell held on the cursor to a clicked single, unenchanted item. The item is
 * turned into a portkey in place, one spell is consumed, and the click is cancelled. Clicking a
 * spell onto an existing portkey only sends a message.
 */
package net.m10653.wizardtp.event;

import net.m10653.wizardtp.items.PortKey;
import net.m10653.wizardtp.items.PortkeySpell;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class PortkeyUpgrade implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent event) {

		ItemStack cursor = event.getCursor();
		ItemStack current = event.getCurrentItem();
		HumanEntity player = event.getWhoClicked();

		// Returns without cancelling, so the click then proceeds as a normal inventory click.
		if (PortKey.isPortKey(current) && PortkeySpell.isPortkeySpell(cursor)) {
			player.sendMessage(ChatColor.RED + "Item Is already a portkey!");
			return;
		}

		if (PortkeySpell.isPortkeySpell(cursor) && current != null && current.getEnchantments().isEmpty() && current.getAmount() == 1) {
			PortKey.toPortKey(current);
			event.setCurrentItem(current);
			event.setCursor(remove(cursor));
			event.setCancelled(true);
		}

	}

	/**
	 * Uses up one spell: a stack of 3 becomes the same stack with 2, and a single spell returns
	 * null, which empties the cursor.
	 */
	public ItemStack remove(ItemStack item) {
		if (item.getAmount() == 1) {
			return null;
		} else {
			item.setAmount(item.getAmount() - 1);
			return item;
		}
	}
}
