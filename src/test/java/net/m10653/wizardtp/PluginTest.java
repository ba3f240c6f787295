/*
 * Checks what enabling the plugin leaves behind and how the two give commands answer a player, a
 * missing or unknown item, and a sender that is not a player.
 */
package net.m10653.wizardtp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.m10653.wizardtp.commands.GivePortkey;
import net.m10653.wizardtp.commands.GiveToilet;
import net.m10653.wizardtp.items.PortKey;

import org.bukkit.Material;
import org.junit.Test;

public class PluginTest extends ServerTest {

	@Test
	public void enablingWritesTheConfigAndRegistersCommandsListenersAndRecipes() {
		assertTrue(new File(plugins.getRoot(), "WizardTP/config.yml").isFile());
		assertTrue(server.commands.get("toilet").getExecutor() instanceof GiveToilet);
		assertTrue(server.commands.get("portkey").getExecutor() instanceof GivePortkey);
		// These counts must change with any listener method or recipe added to or taken from the
		// plugin.
		assertEquals(10, server.getPluginManager().handlers.size());
		assertEquals(3, server.recipes.size());
	}

	@Test
	public void toiletGivesAPairOfUnlinkedToilets() {
		server.dispatchCommand(player, "toilet");
		assertEquals(Material.CAULDRON_ITEM, hand().getType());
		assertUnlinkedPair(hand());
	}

	@Test
	public void portkeyGivesAPortkeyOfAKnownItemElseTheUsage() {
		// Both calls make GivePortkey return false, so Server.dispatchCommand sends the plugin.yml
		// usage once each, and nothing reaches the hand.
		server.dispatchCommand(player, "portkey");
		server.dispatchCommand(player, "portkey unobtainium");
		assertEquals(Arrays.asList("/portkey <item>", "/portkey <item>"), player.messages);
		assertEquals(Material.AIR, hand().getType());
		server.dispatchCommand(player, "portkey stick");
		assertEquals(Material.STICK, hand().getType());
		assertTrue(PortKey.isPortKey(hand()));
	}

	@Test
	public void onlyPlayersAreGivenItems() {
		List<String> console = new ArrayList<>();
		// console::add serves as a sender that is not a player and collects each message sent to
		// it.
		server.dispatchCommand(console::add, "toilet");
		server.dispatchCommand(console::add, "portkey stick");
		// One refusal per command and no usage, since both executors return true after refusing.
		assertEquals(2, console.size());
		assertTrue(console.get(1).endsWith("Only players can use this command."));
	}
}
