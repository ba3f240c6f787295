// Example for the server stand-in (stubs/, see README): plays the server's part for the built plugin
// jar and drives one player through a toilet ride and a portkey ride, printing what happens.
package example;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Example {

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		World world = server.world;
		URLClassLoader jar = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Example.class.getClassLoader());
		server.load(jar, Files.createTempDirectory("plugins").toFile());
		Player player = new Player(server, "Steve");
		player.op = true;

		server.dispatchCommand(player, "toilet");
		show("/toilet", player);
		player.place(world.getBlockAt(0, 64, 0));
		show("first toilet set down at 0 64 0", player);
		player.place(world.getBlockAt(10, 64, 0));
		show("second toilet set down at 10 64 0", player);
		player.teleport(new Location(world, .5, 64, .5, 90, 0));
		player.sneak(true);
		server.advance(20);
		player.sneak(false);
		show("sneaking in the first toilet, 20 ticks", player);

		server.dispatchCommand(player, "portkey stick");
		show("/portkey stick", player);
		player.teleport(new Location(world, 20.5, 64, 20.5, 180, 0));
		player.rightClick();
		show("right click at 20 64 20", player);
		player.teleport(new Location(world, 40.5, 64, 40.5));
		player.rightClick();
		show("walk to 40 64 40, right click", player);
		for (Entity entity : world.getNearbyEntities(player.getLocation(), 1, 1, 1)) {
			if (entity instanceof ArmorStand) {
				player.clickStand((ArmorStand) entity);
			}
		}
		server.advance(82);
		show("right click on the portkey's stand, 82 ticks", player);
	}

	private static void show(String step, Player player) {
		System.out.println("== " + step);
		for (String message : player.messages) {
			System.out.println("   message: " + ChatColor.stripColor(message));
		}
		player.messages.clear();
		ItemStack hand = player.getInventory().getItemInMainHand();
		ItemMeta meta = hand.getItemMeta();
		System.out.println("   holding: " + hand.getAmount() + " " + hand.getType() + ChatColor.stripColor(" " + meta.getDisplayName() + " " + meta.getLore()));
		System.out.println("   standing at: " + player.getLocation());
	}
}
