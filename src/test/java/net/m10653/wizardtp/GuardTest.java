/*
 * Checks two guards on the plugin's items. Placing a Portkey Spell or a portkey must leave the
 * block as air and the item still in hand, while a plain tripwire hook is placed and used up.
 * Renaming in an anvil must give no result for a portkey, a Toilet Relocator or a spell. It must
 * also give none for a plain item whose new name copies a magic item's coloured display name.
 */
package net.m10653.wizardtp;

import static org.bukkit.Material.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.m10653.wizardtp.items.PortKey;
import net.m10653.wizardtp.items.PortkeySpell;
import net.m10653.wizardtp.items.Toilet;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.Test;

public class GuardTest extends ServerTest {

	@Test
	public void spellsAndPortkeysAreNeverSetDownButPlainHooksAre() {
		Block block = world.getBlockAt(5, 64, 5);
		hold(new PortkeySpell());
		player.place(block);
		assertEquals(AIR, block.getType());
		assertTrue(PortkeySpell.isPortkeySpell(hand()));

		hold(new PortKey(STONE));
		player.place(block);
		assertEquals(AIR, block.getType());
		assertTrue(PortKey.isPortKey(hand()));

		hold(new ItemStack(TRIPWIRE_HOOK));
		player.place(block);
		assertEquals(TRIPWIRE_HOOK, block.getType());
		assertEquals(AIR, hand().getType());
	}

	@Test
	public void theAnvilRenamesNoMagicItemAndNothingToTheirNames() {
		player.getInventory().setItem(1, new PortKey(STICK));
		player.getInventory().setItem(2, new Toilet());
		player.getInventory().setItem(3, new PortkeySpell());
		for (int slot = 1; slot <= 3; slot++) {
			assertNull(player.rename(slot, "Wand"));
		}

		ItemStack named = new ItemStack(STICK);
		ItemMeta meta = named.getItemMeta();
		meta.setDisplayName("Wand");
		named.setItemMeta(meta);
		player.getInventory().setItem(4, named);
		// The same stick still takes an ordinary name, so only these coloured names are refused,
		// not renaming as such.
		assertNull(player.rename(4, ChatColor.GOLD + "Portkey"));
		assertNull(player.rename(4, ChatColor.AQUA + "Toilet Relocator"));
		assertEquals("Elder Wand", player.rename(4, "Elder Wand").getItemMeta().getDisplayName());
	}
}
