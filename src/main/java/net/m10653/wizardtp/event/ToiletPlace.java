/*
 * Places toilet cauldrons in linked pairs; only cauldrons carrying lore are handled, and creative
 * mode is refused. The first placement needs a stack of exactly 2 "Unlinked" items. It spawns an
 * unlinked Marker and rewrites the held item's lore to "Linked" plus this toilet's coordinates.
 * The second placement reads those coordinates, spawns a Marker pointing back at the first toilet,
 * and renames the first toilet's stand to point here, so each names the other.
 */
package net.m10653.wizardtp.event;

import java.util.ArrayList;
import java.util.List;

import net.m10653.wizardtp.entities.Marker;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ToiletPlace implements Listener {

	@EventHandler
	public void onPlace(BlockPlaceEvent event) {

		if (event.getBlock().getType() == Material.CAULDRON) {
			
			// Plain cauldrons without lore pass untouched.
			if (event.getItemInHand().hasItemMeta() && event.getItemInHand().getItemMeta().hasLore()) {
				
				if(event.getPlayer().getGameMode() == GameMode.CREATIVE) {
					event.getPlayer().sendMessage(ChatColor.RED + "You Can not place a Teleport In Creative!");
					event.setCancelled(true);
					// Cancelling already stops the placement; the block is also set to air.
					event.getBlock().setType(Material.AIR);
					return;
				}
				
				World world = event.getPlayer().getWorld();
				Block block = event.getBlock();
				// Centers on the block: block 10,64,-4 gives 10.5,64,-3.5. getBlockX/Z floors
				// these back to 10 and -4.
				Location loc = new Location(world, block.getX() + .5, block.getY(), block.getZ()+.5);

				// Both toilets must come from one stack of 2, so the second placement finds the
				// "Linked" lore written here.
				if (event.getItemInHand().getItemMeta().getLore().get(0).equals("Unlinked") && event.getItemInHand().getAmount() == 2) {

					new Marker(loc);

					ItemMeta meta = event.getItemInHand().getItemMeta();
					List<String> lore = new ArrayList<String>();
					lore.add("Linked");
					// For block 10,64,-4 this stores "10,64,-4", which the "Linked" branch parses
					// later.
					lore.add(loc.getBlockX() + "," + loc.getBlockY() + "," + loc.getBlockZ());
					meta.setLore(lore);
					event.getItemInHand().setItemMeta(meta);

					
					

				} else if (event.getItemInHand().getItemMeta().getLore().get(0).equals("Linked")) {
					String[] coords = event.getItemInHand().getItemMeta().getLore().get(1).split(",");
					
					// Adds .5 to x and z to reach the first toilet's stand, which sits at its
					// block center.
					Location des = new Location(world, Integer.parseInt(coords[0]) + .5, Integer.parseInt(coords[1]), Integer.parseInt(coords[2])+.5);

					new Marker(loc, des);

					ArmorStand remote = null;
					// Keeps the last armor stand found within 1 block of the first toilet.
					for (Entity e : world.getNearbyEntities(des, 1, 1, 1)) {
						if (e instanceof ArmorStand) {
							remote = (ArmorStand) e;
						}
					}

					if (remote == null) {
						event.getPlayer().sendMessage(ChatColor.RED + "Unable to Find Destination");
						event.setCancelled(true);
						return;
						
					}

					// Replaces that stand's "Unlinked" name with this toilet's block coordinates,
					// completing the pair.
					remote.setCustomName(loc.getBlockX() + "," + loc.getBlockY() + "," + loc.getBlockZ());

				} else {
					// Any other lore, or an "Unlinked" stack of a size other than 2, is refused.
					// The block is cleared and the held stack is set to 1.
					event.getPlayer().sendMessage(ChatColor.RED + "Toilets must be placed in pairs.");
					event.getBlock().setType(Material.AIR);
					ItemStack temp = event.getItemInHand();
					temp.setAmount(1);
					event.getPlayer().getInventory().setItemInMainHand(temp);
					event.setCancelled(true);
				}
			} else {
				return;
			}

		}

	}

}
