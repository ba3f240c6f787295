/*
 * Handles right-clicks on portkey armor stands, which are recognised by a portkey helmet. A
 * sneaking player may remove the stand if they hold removeOp or their UUID matches name field 5.
 * Any other click starts a per-tick StartTeleport animation. After 81 ticks, that animation sends
 * every non-armor-stand entity near the stand to the destination stored in the stand's name. The
 * clicklimit map, shared with the task, stops a second animation from starting on a stand that is
 * already counting down.
 */
package net.m10653.wizardtp.event;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.m10653.wizardtp.core.Main;
import net.m10653.wizardtp.items.PortKey;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.EulerAngle;

public class PortkeyTeleport implements Listener {


	/**
	 * Keyed by stand UUID: an entry is added when a StartTeleport is built and removed when its
	 * countdown finishes.
	 */
	private Map<UUID, ArmorStand> clicklimit = new HashMap<>();

	/**
	 * Handles the opening of the portkey when a player right clicks it. 
	 * Starts {@link StartTeleport} for teleportation animations and actual player teleportation.
	 * if player is sneaking they can pick up the entity.
	 * @param event the armor stand manipulate event
	 */
	@EventHandler
	public void onClick(PlayerArmorStandManipulateEvent event) {

		if (!PortKey.isPortKey(event.getRightClicked().getHelmet())) {
			return;
		}

		Player player = event.getPlayer();
		ArmorStand stand = event.getRightClicked();

		// The removal path cancels the event only on refusal; otherwise the stand is removed
		// outright.
		if (player.isSneaking()) {
			if (player.hasPermission("wizardtransportation.portkey.remove")) {
				if (player.hasPermission("wizardtransportation.portkey.removeOp")) {
					stand.remove();
				} else if (event.getRightClicked().getCustomName().split(",")[5].equals(player.getUniqueId().toString())) {
					stand.remove();
				} else {
					player.sendMessage(ChatColor.RED + "You can not pick up this portkey, you do not own it.");
					event.setCancelled(true);
				}
			} else {
				player.sendMessage(ChatColor.RED + "You Can not pick up this portkey, You dont have permission!");
				event.setCancelled(true);
			}

		} else {
			// Always cancelled here so a plain click cannot take the helmet or swap armor.
			event.setCancelled(true);
			if (player.hasPermission("wizardtransportation.portkey.use")) {

				if (!clicklimit.containsKey(stand.getUniqueId())) {
					String[] coords = event.getRightClicked().getCustomName().split(",");
					// Fields 0–4 of the name are the destination, in the world named by field 6.
					StartTeleport rotate = new StartTeleport(stand, player, new Location(Main.plugin.getServer().getWorld(coords[6]), Integer.parseInt(coords[0]), Integer.parseInt(coords[1]), Integer.parseInt(coords[2]), Float.parseFloat(coords[3]), Float.parseFloat(coords[4])));
					// Delay 0 and period 1 run the task every server tick, starting immediately.
					rotate.runTaskTimer(Main.plugin, 0, 1);
				}
			} else {
				player.sendMessage(ChatColor.RED + "You are not allowed to use portkeys!");
			}
		}
	}

	/**
	 * Private class to rotate the {@link ArmorStand} being used as a portkey;  
	 *
	 * Teleports entities near the portkey once the animation is done.
	 *
	 */
	private class StartTeleport extends BukkitRunnable {

		private ArmorStand stand;
		private Location des;

		/**
		 * Plays the portal sound at both ends and registers the stand in clicklimit before the
		 * first tick.
		 */
		public StartTeleport(final ArmorStand stand, Player player, Location des) {
			stand.getWorld().playSound(stand.getEyeLocation(), Sound.BLOCK_PORTAL_TRAVEL, 1, .5f);
			stand.getWorld().playSound(des, Sound.BLOCK_PORTAL_TRAVEL, 1, .5f);
			this.stand = stand;
			this.des = des;
			if (stand != null)
				clicklimit.put(stand.getUniqueId(), stand);
		}

		/**
		 * Tick counter; headAngle holds the spin in radians.
		 */
		int i = 0;
		double headAngle;

		@Override
		public void run() {

			// Runs on the tick where i reaches 81, that is, after ticks 0–80.
			if (i > 80 || stand == null) {
				stand.getWorld().playSound(stand.getEyeLocation(), Sound.ENTITY_ENDERMEN_TELEPORT, 1, 1);

				// Searches a box 4 blocks out horizontally and 3 vertically, then keeps entities
				// within 10 blocks of the stand's eye. Armor stands, including this one, are
				// skipped.
				for (Entity e : stand.getWorld().getNearbyEntities(stand.getLocation(), 4, 3,4 )) {

					if (!(e instanceof ArmorStand)) {
						if (e.getLocation().distance(stand.getEyeLocation()) < 10) {
							e.teleport(des);
						}

					} else {
						continue;
					}
				}

				des.getWorld().playSound(des, Sound.ENTITY_ENDERMEN_TELEPORT, 1, 1);
				
				if(clicklimit.containsKey(stand.getUniqueId())) clicklimit.remove(stand.getUniqueId(),stand);
				
				cancel();
			}

			// Fires on ticks 0, 20, 40, 60 and 80. Each burst spawns 20 particle puffs around the
			// eye on a ring of radius 5. The step is 2π/20, about 0.314 rad (18°) apart.
			if (i % 20 == 0) {

				World world = stand.getWorld();
				Location center = stand.getEyeLocation();
				double radius = 5;
				int numberOfParticles = 20;

				double increment = (2 * Math.PI) / numberOfParticles;
				// This loop's i shadows the tick counter field and leaves it unchanged.
				for (int i = 0; i < numberOfParticles; i++) {
					double angle = i * increment;
					double x = center.getX() + radius * Math.cos(angle);

					double z = center.getZ() + radius * Math.sin(angle);

					world.spawnParticle(Particle.SPELL_WITCH, new Location(world, x, center.getY(), z), 20);
				}

			}

			stand.setHeadPose(new EulerAngle(0, headAngle, 0));

			// At 0.2 rad per tick, the head turns once about every 31.4 ticks (2π / 0.2).
			headAngle += .2;

			i++;
		}
	}
}
