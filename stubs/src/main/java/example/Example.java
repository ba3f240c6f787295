// Example for the server stand-in (stubs/, see README): a toilet ride and a portkey ride.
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
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Example {

	public static void main(String[] args) throws Exception {
		// Bukkit's Server is an interface that a running server implements; this stub is a class
		// the example builds itself, then loads the plugin jar named by the first argument into
		// it.
		Server server = new Server();
		World world = server.world;
		URLClassLoader jar = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Example.class.getClassLoader());
		server.load(jar, Files.createTempDirectory("plugins").toFile());
		Player player = new Player(server, "Steve");
		// Bukkit sets op through setOp; this stub exposes a public field.
		player.op = true;

		server.dispatchCommand(player, "toilet");
		player.place(world.getBlockAt(0, 64, 0));
		player.place(world.getBlockAt(10, 64, 0));
		show("/toilet, toilets set down at 0 64 0 and 10 64 0", player);
		player.teleport(new Location(world, .5, 64, .5, 90, 0));
		player.sneak(true);
		server.advance(20);
		player.sneak(false);
		show("sneaking in the first toilet, 20 ticks", player);

		server.dispatchCommand(player, "portkey stick");
		player.teleport(new Location(world, 20.5, 64, 20.5, 180, 0));
		player.rightClick();
		show("/portkey stick, right click at 20 64 20", player);
		player.teleport(new Location(world, 40.5, 64, 40.5));
		player.rightClick();
		// The stand the portkey was just set down on is the newest entity.
		player.clickStand((ArmorStand) world.entities.get(world.entities.size() - 1));
		server.advance(82);
		show("walk to 40 64 40, right click, right click on the portkey's stand, 82 ticks", player);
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
