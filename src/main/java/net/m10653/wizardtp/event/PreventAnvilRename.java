/*
 * Clears the anvil result for three cases. These are an input named like the configured portkey or
 * toilet, a rename that would produce either name, or an input named green "Portkey Spell".
 * Nothing is checked unless both the first slot and the result carry display names.
 */
package net.m10653.wizardtp.event;

import net.m10653.wizardtp.core.Main;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.inventory.ItemStack;

public class PreventAnvilRename implements Listener {

	FileConfiguration config = Main.plugin.getConfig();

	@EventHandler
	public void anvilEvent(PrepareAnvilEvent event) {

		ItemStack item = event.getInventory().getItem(0);
		ItemStack result = event.getResult();

		// These empty branches pass items through when either side lacks a display name.
		if (item == null || !item.hasItemMeta() || !item.getItemMeta().hasDisplayName()) {

		} else if (result == null || !result.hasItemMeta() || !result.getItemMeta().hasDisplayName()) {
		} else {
			String itemName = item.getItemMeta().getDisplayName();
			String resultName = result.getItemMeta().getDisplayName();

			// Names are read from the config on every event, with & color codes translated, so
			// both must match exactly, colors included.
			if (!itemName.equals(ChatColor.translateAlternateColorCodes('&', config.getString("Items.Portkey.Displayname")))) {
				if (!resultName.equals(ChatColor.translateAlternateColorCodes('&', config.getString("Items.Portkey.Displayname")))) {
				} else {
					event.setResult(null);
				}
			} else {
				event.setResult(null);
			}

			// The same for the toilet: an input with its name, or a new name that would be its name.
			if (!itemName.equals(ChatColor.translateAlternateColorCodes('&', config.getString("Items.Toilet.Displayname")))) {

				if (!resultName.equals(ChatColor.translateAlternateColorCodes('&', config.getString("Items.Toilet.Displayname")))) {
				} else {
					event.setResult(null);
				}
			} else {
				event.setResult(null);
			}

			if (itemName.equals(ChatColor.GREEN + "Portkey Spell")) {
				event.setResult(null);
			}

		}
	}
}
