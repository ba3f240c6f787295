/*
 * Blanks the crafting result when a recipe's result equals a PortkeySpell item and the first
 * viewer lacks the craft permission. The null check skips grids that match no recipe.
 */
package net.m10653.wizardtp.event;

import net.m10653.wizardtp.items.PortkeySpell;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.ItemStack;

public class PortkeyCrafting implements Listener {

	public ItemStack portkeySpell = new PortkeySpell();

	@EventHandler
	public void onPreCraft(PrepareItemCraftEvent event) {
		if (event.getRecipe() != null && event.getRecipe().getResult().equals(portkeySpell)) {
			if (!event.getViewers().get(0).hasPermission("wizardtransportation.portkey.craft")) {
				event.getInventory().setResult(null);
			}
		}

	}

}
