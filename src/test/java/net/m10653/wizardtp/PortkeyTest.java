/*
 * Follows a portkey from start to end. A crafted Portkey Spell turns a single plain item into a
 * portkey, and a right click links it to where the player stands. A second right click sets it
 * down on an armor stand, and clicking that stand carries players near it to the linked place
 * after a delay. Each step needs its own permission under wizardtransportation.portkey., and the
 * fixtures put the link in a second world, so the ride crosses worlds.
 */
package net.m10653.wizardtp;

import static org.bukkit.Material.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import net.m10653.wizardtp.items.PortKey;
import net.m10653.wizardtp.items.PortkeySpell;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class PortkeyTest extends ServerTest {

	/**
	 * A portkey's first lore line is this grey text until it is linked, and again after it is
	 * unlinked.
	 */
	private static final String UNLINKED = ChatColor.GRAY + "Unlinked", PERMISSION = "wizardtransportation.portkey.";
	private final World nether = server.worlds.computeIfAbsent("nether", World::new);
	/**
	 * standAt is setDownAt one block lower, where the stand is expected; destination is linkedAt
	 * with x and z floored to block coordinates, 20.5 giving 20, since the link stores whole
	 * blocks.
	 */
	private final Location linkedAt = new Location(nether, 20.5, 64, 20.5), setDownAt = new Location(world, 40.5, 64, 40.5);
	private final Location standAt = new Location(world, 40.5, 63, 40.5), destination = new Location(nether, 20, 64, 20);

	private static ItemStack spells(int amount) {
		ItemStack spells = new PortkeySpell();
		spells.setAmount(amount);
		return spells;
	}

	/** The player links a new portkey at linkedAt, then sets it down from setDownAt. */
	private ArmorStand setDown() {
		player.permissions.add(PERMISSION + "place");
		server.dispatchCommand(player, "portkey stick");
		player.teleport(linkedAt);
		// This click links the new portkey to linkedAt; the next one, at setDownAt, sets it down.
		player.rightClick();
		player.teleport(setDownAt);
		player.rightClick();
		return stands().get(0);
	}

	@Test
	public void craftingASpellNeedsTheCraftPermission() {
		ItemStack[] grid = grid(ENDER_PEARL, ENDER_PEARL, ENDER_PEARL, ENDER_PEARL, TRIPWIRE_HOOK, ENDER_PEARL, DIAMOND, BEACON, DIAMOND);
		assertNull(player.craft(grid));
		player.permissions.add(PERMISSION + "craft");
		assertTrue(PortkeySpell.isPortkeySpell(player.craft(grid)));
	}

	@Test
	public void aSpellOnASingleItemMakesItAPortkey() {
		player.getInventory().setItem(5, new ItemStack(STICK));
		// Two spells on the cursor: each item converted uses one, so one is left after slot 5 and
		// none after slot 6.
		player.cursor = spells(2);
		player.clickSlot(5);
		ItemStack key = player.getInventory().getItem(5);
		assertTrue(PortKey.isPortKey(key));
		assertEquals(UNLINKED, lore(key, 0));
		// The portkey carries an enchantment but hides it.
		assertTrue(key.getItemMeta().hasItemFlag(ItemFlag.HIDE_ENCHANTS));
		assertFalse(key.getEnchantments().isEmpty());
		assertEquals(1, player.cursor.getAmount());

		player.getInventory().setItem(6, new ItemStack(DIAMOND));
		player.clickSlot(6);
		assertTrue(PortKey.isPortKey(player.getInventory().getItem(6)));
		assertNull(player.cursor);
	}

	@Test
	public void aSpellLeavesPortkeysStacksAndEnchantedItemsAsTheyAre() {
		player.getInventory().setItem(1, new PortKey(STICK));
		player.cursor = spells(1);
		player.clickSlot(1);
		assertTrue(lastMessage().endsWith("Item Is already a portkey!"));

		// A stack of two and an enchanted stick are both refused; neither gaining item meta shows
		// neither became a portkey.
		ItemStack sticks = new ItemStack(STICK), enchanted = new ItemStack(STICK);
		sticks.setAmount(2);
		enchanted.addUnsafeEnchantment(Enchantment.OXYGEN, 1);
		for (ItemStack item : new ItemStack[] { sticks, enchanted }) {
			player.getInventory().setItem(2, item);
			player.cursor = spells(1);
			player.clickSlot(2);
			assertFalse(item.hasItemMeta());
		}
	}

	@Test
	public void rightClicksLinkAndSneakingOnesUnlinkWithThePlacePermission() {
		server.dispatchCommand(player, "portkey stick");
		player.rightClick();
		assertTrue(lastMessage().endsWith("You Do not have Permission!"));
		assertEquals(UNLINKED, lore(hand(), 0));

		player.permissions.add(PERMISSION + "place");
		// 10.7 and -3.2 are stored floored as 10 and -4, followed by yaw, pitch and world name:
		// 10,64,-4,90.0,0.0,world.
		player.teleport(new Location(world, 10.7, 64, -3.2, 90, 0));
		// A left click and an off-hand right click must both leave it unlinked; only a main-hand
		// right click links.
		player.interact(Action.LEFT_CLICK_BLOCK, EquipmentSlot.HAND);
		player.interact(Action.RIGHT_CLICK_AIR, EquipmentSlot.OFF_HAND);
		assertEquals(UNLINKED, lore(hand(), 0));
		player.rightClick();
		assertEquals("10,64,-4,90.0,0.0,world", lore(hand(), 0));
		assertTrue(lastMessage().endsWith("Location Linked!"));

		player.sneak(true);
		player.rightClick();
		assertEquals(UNLINKED, lore(hand(), 0));
		assertTrue(lastMessage().endsWith("Location Unlinked!"));
	}

	@Test
	public void aLinkedPortkeyIsSetDownOnAStandBelowThePlayer() {
		ArmorStand stand = setDown();
		assertEquals(standAt, stand.getLocation());
		assertTrue(PortKey.isPortKey(stand.getHelmet()));
		// The stand's name holds the linked block coordinates, yaw and pitch, then the owner's
		// UUID and the world name.
		assertEquals("20,64,20,0.0,0.0," + player.getUniqueId() + ",nether", stand.getCustomName());
		assertEquals(Material.AIR, hand().getType());
	}

	@Test
	public void clickingTheStandCarriesEveryoneNearItOnceWithTheUsePermission() {
		ArmorStand stand = setDown();
		player.clickStand(stand);
		server.advance(82);
		assertTrue(lastMessage().endsWith("You are not allowed to use portkeys!"));
		assertEquals(setDownAt, player.getLocation());

		player.permissions.add(PERMISSION + "use");
		// near is carried with the player; far, 4.5 blocks from setDownAt along x alone, is left
		// where it stands.
		Player near = new Player(server, "Alex"), far = new Player(server, "Bob");
		near.teleport(new Location(world, 43, 62, 37));
		far.teleport(new Location(world, 45, 64, 40.5));
		// The ride comes 82 ticks after the first click: after 40 plus 41 ticks the player is
		// still home, and one tick more carries them.
		player.clickStand(stand);
		server.advance(40);
		player.clickStand(stand);
		server.advance(41);
		assertEquals(setDownAt, player.getLocation());
		server.advance(1);
		assertEquals(destination, player.getLocation());
		assertEquals(destination, near.getLocation());
		assertEquals(new Location(world, 45, 64, 40.5), far.getLocation());
		assertEquals(standAt, stand.getLocation());

		// A second task from the second click would carry the player again.
		player.teleport(setDownAt);
		server.advance(100);
		assertEquals(setDownAt, player.getLocation());
	}

	@Test
	public void theOwnerOrARemoveOpPicksItUpWithTheRemovePermission() {
		ArmorStand stand = setDown();
		Player other = new Player(server, "Alex");
		// A sneaking right click on the stand picks the portkey up, but only with the remove
		// permission and only for its owner.
		other.sneak(true);
		other.clickStand(stand);
		assertTrue(other.messages.get(0).endsWith("You Can not pick up this portkey, You dont have permission!"));
		other.permissions.add(PERMISSION + "remove");
		other.clickStand(stand);
		assertTrue(other.messages.get(1).endsWith("You can not pick up this portkey, you do not own it."));
		assertEquals(1, stands().size());

		player.permissions.add(PERMISSION + "remove");
		player.sneak(true);
		player.clickStand(stand);
		assertTrue(PortKey.isPortKey(hand()));
		assertTrue(stands().isEmpty());

		player.sneak(false);
		// The player sets it down again so that other, still sneaking and now with removeOp, can
		// take a stand it does not own.
		player.rightClick();
		other.permissions.add(PERMISSION + "removeOp");
		other.clickStand(stands().get(0));
		assertTrue(PortKey.isPortKey(other.getInventory().getItemInMainHand()));
		assertTrue(stands().isEmpty());
	}
}
