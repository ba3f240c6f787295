package net.m10653.wizardtp;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

/**
 * Each test runs the plugin in the server stand-in, loaded from its plugin.yml as a server loads
 * it, with one player who holds no permission until a test grants it.
 */
public abstract class ServerTest {

	protected static final String TOILET = ChatColor.AQUA + "Toilet Relocator";

	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();
	protected final Server server = new Server();
	protected final World world = server.world;
	protected final Player player = new Player(server, "Steve");

	@Before
	public void enable() throws Exception {
		server.load(getClass().getClassLoader(), plugins.getRoot());
	}

	/** On a server a listener or task that throws is only logged: here it fails the test. */
	@After
	public void nothingThrew() {
		assertEquals(Collections.emptyList(), server.getPluginManager().errors);
	}

	protected ItemStack hand() {
		return player.getInventory().getItemInMainHand();
	}

	protected void hold(ItemStack item) {
		player.getInventory().setItemInMainHand(item);
	}

	protected static String lore(ItemStack item, int line) {
		return item.getItemMeta().getLore().get(line);
	}

	protected String lastMessage() {
		return player.messages.get(player.messages.size() - 1);
	}

	protected static ItemStack[] grid(Material... slots) {
		ItemStack[] grid = new ItemStack[slots.length];
		for (int i = 0; i < slots.length; i++) {
			grid[i] = new ItemStack(slots[i]);
		}
		return grid;
	}

	protected static void assertUnlinkedPair(ItemStack pair) {
		assertEquals(2, pair.getAmount());
		assertEquals(TOILET, pair.getItemMeta().getDisplayName());
		assertEquals("Unlinked", lore(pair, 0));
	}

	protected List<ArmorStand> stands() {
		List<ArmorStand> stands = new ArrayList<>();
		for (Entity entity : world.entities) {
			if (entity instanceof ArmorStand) {
				stands.add((ArmorStand) entity);
			}
		}
		return stands;
	}
}
