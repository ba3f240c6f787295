/*
 * Follows toilets from crafting to breaking. A pair is crafted or given, and the two are set down
 * as cauldrons, each with a marker stand named after the other's block. Sneaking in one carries a
 * permitted player to the other after a delay. Breaking one drops a single Toilet Relocator and
 * leaves its partner with nowhere to send riders.
 */
package net.m10653.wizardtp;

import static org.bukkit.Material.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import net.m10653.wizardtp.items.Toilet;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

public class ToiletTest extends ServerTest {

	private final Block first = world.getBlockAt(0, 64, 0), second = world.getBlockAt(10, 64, 0);
	/**
	 * inFirst is the centre of the first block, with yaw 90 and pitch 10 to show that the ride
	 * keeps the way the player faces.
	 */
	private final Location inFirst = new Location(world, .5, 64, .5, 90, 10), inSecond = new Location(world, 10.5, 64, .5);

	private void placePair() {
		server.dispatchCommand(player, "toilet");
		player.place(first);
		player.place(second);
		player.permissions.add("wizardtransportation.toilet.use");
	}

	@Test
	public void craftingAPairNeedsTheCraftPermission() {
		ItemStack[] grid = grid(ENDER_PEARL, BEACON, ENDER_PEARL, DIAMOND_BLOCK, CAULDRON_ITEM, DIAMOND_BLOCK, DIAMOND_BLOCK, DIAMOND_BLOCK, DIAMOND_BLOCK);
		assertNull(player.craft(grid));
		player.permissions.add("wizardtransportation.toilet.craft");
		assertUnlinkedPair(player.craft(grid));
	}

	@Test
	public void twoRelocatorsUnlinkIntoANewPairButOneBesideACauldronGivesNothing() {
		player.permissions.add("wizardtransportation.toilet.craft");
		// Two relocators, in the first and fifth places of the grid, craft a new unlinked pair; a
		// relocator beside a plain cauldron crafts nothing.
		assertUnlinkedPair(player.craft(new Toilet(), null, null, null, new Toilet()));
		assertNull(player.craft(new Toilet(), new ItemStack(CAULDRON_ITEM)));
	}

	@Test
	public void placingAPairLinksEachMarkerToTheOther() {
		server.dispatchCommand(player, "toilet");
		// After the first is placed, its marker reads Unlinked and the toilet left in hand carries
		// Linked and the first block's coordinates.
		player.place(first);
		assertEquals(CAULDRON, first.getType());
		assertEquals("Unlinked", stands().get(0).getCustomName());
		assertEquals(Arrays.asList("Linked", "0,64,0"), hand().getItemMeta().getLore());

		player.place(second);
		// Placing the second renames the first marker after the second block, so each marker names
		// the other.
		assertEquals("10,64,0", stands().get(0).getCustomName());
		assertEquals("0,64,0", stands().get(1).getCustomName());
		assertEquals(AIR, hand().getType());
	}

	@Test
	public void refusedToiletsLeaveNoCauldronWhilePlainCauldronsArePlaced() {
		// In creative mode the toilet is refused and the block stays air.
		player.setGameMode(GameMode.CREATIVE);
		server.dispatchCommand(player, "toilet");
		player.place(first);
		assertEquals(AIR, first.getType());
		assertTrue(lastMessage().endsWith("You Can not place a Teleport In Creative!"));

		player.setGameMode(GameMode.SURVIVAL);
		hold(new Toilet());
		player.place(first);
		assertEquals(AIR, first.getType());
		assertTrue(lastMessage().endsWith("Toilets must be placed in pairs."));

		hold(new Toilet(2));
		// Breaking the first removes its marker, so the second finds no destination and is
		// refused.
		player.place(first);
		player.breakBlock(first);
		player.place(second);
		assertEquals(AIR, second.getType());
		assertTrue(lastMessage().endsWith("Unable to Find Destination"));

		hold(new ItemStack(CAULDRON_ITEM));
		player.place(first);
		assertEquals(CAULDRON, first.getType());
	}

	@Test
	public void sneakingInAToiletCarriesThePlayerToItsPartner() {
		placePair();
		player.teleport(inFirst);
		player.sneak(true);
		// Sneaking starts three effects at once; the ride itself waits 20 ticks.
		assertEquals(3, player.effects.size());
		server.advance(19);
		assertEquals(inFirst, player.getLocation());
		server.advance(1);
		// The player arrives at the partner's centre, raised to y 64.3125, with yaw 90 and pitch
		// 10 kept.
		assertEquals(new Location(world, 10.5, 64.3125, .5, 90, 10), player.getLocation());
	}

	@Test
	public void noRideOnReleaseWithoutPermissionOrBeforeThePartnerIsDown() {
		server.dispatchCommand(player, "toilet");
		player.place(first);
		player.permissions.add("wizardtransportation.toilet.use");
		player.teleport(inFirst);
		// Sneaks before the partner is placed, and a sneak after the permissions are cleared, must
		// each start no ride and leave no effect.
		player.sneak(true);
		player.sneak(false);
		player.place(second);
		player.sneak(false);
		player.permissions.clear();
		player.sneak(true);
		server.advance(20);
		assertEquals(inFirst, player.getLocation());
		assertTrue(player.effects.isEmpty());
	}

	@Test
	public void breakingAToiletDropsARelocatorAndEndsItsPartnersRides() {
		placePair();
		player.breakBlock(first);
		assertEquals(AIR, first.getType());
		// The player, the other toilet's marker and the drop.
		assertEquals(3, world.entities.size());
		ItemStack drop = ((Item) world.entities.get(2)).getItemStack();
		// A broken toilet drops one relocator, although the pair came as a stack of two.
		assertEquals(1, drop.getAmount());
		assertEquals(TOILET, drop.getItemMeta().getDisplayName());

		// The partner's marker is still there, but with the first marker gone, 20 ticks of
		// sneaking carry nobody.
		player.teleport(inSecond);
		player.sneak(true);
		server.advance(20);
		assertEquals(inSecond, player.getLocation());
	}
}
