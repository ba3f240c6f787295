package net.m10653.wizardtp.event;

import java.util.List;

import net.m10653.wizardtp.core.Main;
import net.m10653.wizardtp.entities.PortkeyEntity;
import net.m10653.wizardtp.items.PortKey;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PortkeyClick implements Listener {

	/**
	 * Read when the listener is constructed, so Main.plugin must already be set.
	 */
	FileConfiguration config = Main.plugin.getConfig();

	private String unlinkedText = ChatColor.translateAlternateColorCodes('&', config.getString("Items.Portkey.Unlinked"));

	@EventHandler
	public void onClick(PlayerInteractEvent event) {

		// The interact event fires once per hand, so only main-hand right clicks, whether in the
		// air or on a block, are handled.
		if (event.getHand() != EquipmentSlot.HAND || (event.getAction() != Action.RIGHT_CLICK_AIR && event.getAction() != Action.RIGHT_CLICK_BLOCK)) {
			return;
		}

		if (!PortKey.isPortKey(event.getPlayer().getInventory().getItemInMainHand())) {
			return;
		}

		if (!event.getPlayer().hasPermission("wizardtransportation.portkey.place")) {
			event.getPlayer().sendMessage(ChatColor.RED + "You Do not have Permission!");
			return;
		}

		Player player = event.getPlayer();
		ItemStack item = player.getInventory().getItemInMainHand();

		// Lore line 0 holds either the unlinked text or a destination "x,y,z,yaw,pitch,world", which the
		// last branch parses.
		if (item.getItemMeta().getLore().get(0).equals(unlinkedText)) {
			Location loc = player.getLocation();

			List<String> lore = item.getItemMeta().getLore();
			ItemMeta meta = item.getItemMeta();
			// Standing at 10.7, 64, -3.2 with yaw 90 and pitch 0 stores "10,64,-4,90.0,0.0,world",
			// because block coordinates floor.
			lore.set(0, loc.getBlockX() + "," + loc.getBlockY() + "," + loc.getBlockZ() + "," + loc.getYaw() + "," + loc.getPitch() + "," + loc.getWorld().getName());
			meta.setLore(lore);
			item.setItemMeta(meta);
			player.getInventory().setItemInMainHand(item);
			player.sendMessage(ChatColor.GREEN + "Location Linked!");
			event.setCancelled(true);
		} else if (player.isSneaking()) {
			// Sneaking takes priority over placing, so a linked key can be reset without being
			// dropped.
			PortKey.toPortKey(item);
			player.getInventory().setItemInMainHand(item);
			player.sendMessage(ChatColor.RED + "Location Unlinked!");
			event.setCancelled(true);
		} else {
			// Fields 0–2 are block coordinates, 3–4 are yaw and pitch, and 5 is the world name.
			String[] coords = item.getItemMeta().getLore().get(0).split(",");
			new PortkeyEntity(player.getLocation().subtract(0, 1, 0), new Location(Main.plugin.getServer().getWorld(coords[5]), Integer.parseInt(coords[0]), Integer.parseInt(coords[1]), Integer.parseInt(coords[2]), Float.parseFloat(coords[3]), Float.parseFloat(coords[4])), item, player.getUniqueId());
			// Clears the whole main-hand stack; the item now lives on the spawned stand as its
			// helmet.
			player.getInventory().setItemInMainHand(null);
			event.setCancelled(true);
		}

	}

}
