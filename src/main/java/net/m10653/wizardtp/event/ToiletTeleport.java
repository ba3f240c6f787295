package net.m10653.wizardtp.event;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.m10653.wizardtp.core.Main;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class ToiletTeleport implements Listener {

	/**
	 * Players with a teleport already scheduled. Repeated sneak toggles do not schedule another.
	 */
	private List<UUID> tplimit = new ArrayList<UUID>();

	/**
	 * event determines if player is eligable to use toilet
	 * if not eligable nothing happens
	 * if eligable applies effects and schedules a {@link StartTeleport} {@link BukkitRunnable}
	 * @param event shift event
	 */
	@EventHandler
	public void onShift(PlayerToggleSneakEvent event) {
		Player player = event.getPlayer();

		// The block at the player's feet must be a cauldron.
		if (player.getWorld().getBlockAt(player.getLocation()).getType() == Material.CAULDRON) {

			// Acts only when sneaking starts, not when it is released.
			if (event.isSneaking() && player.hasPermission("wizardtransportation.toilet.use")) {

				Location des = getDestination(player);

				if (des == null) {
					return;
				}

				player.getWorld().spawnParticle(Particle.WATER_SPLASH, player.getLocation().add(0, 1, 0), 500);
				player.getWorld().playSound(player.getLocation(), Sound.BLOCK_WATER_AMBIENT, 1, 1);

				// Durations are in ticks: nausea for 100 (5 s), slowness 9 and jump -9 for 50.
				// These apply even when a teleport is already pending.
				player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 100, 1));
				player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 50, 9));
				player.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 50, -9));

				if (!tplimit.contains(player.getUniqueId())) {
					StartTeleport starttp = new StartTeleport(player, des);
					// The teleport happens 20 ticks (about one second) later.
					starttp.runTaskLater(Main.plugin, 20);
				}

			}
		}

	}

	/**
	 * Finds the toilet linked to the one the player stands in.
	 * @param player the teleporting player
	 * @return the destination location, or null if there is none
	 */
	private Location getDestination(Player player) {
		ArmorStand stand = null;

		// The box extends 0.5, 1 and 0.5 blocks around the player to find this toilet's stand. The
		// last stand found is used.
		for (Entity e : player.getWorld().getNearbyEntities(player.getLocation(), .5, 1, .5)) {
			if (e instanceof ArmorStand) {
				stand = (ArmorStand) e;
			}
		}

		// Marker names a stand whose partner is not placed yet "Unlinked": it has no destination.
		if (stand == null || stand.getName().equals("Unlinked")) {
			return null;
		}

		String[] coords = stand.getName().split(",");

		stand = null;
		// The partner must still have a stand at the linked position; otherwise there is no
		// destination.
		for (Entity e : player.getWorld().getNearbyEntities(new Location(player.getWorld(), Integer.parseInt(coords[0]) + .5, Integer.parseInt(coords[1]), Integer.parseInt(coords[2]) + .5), .5, 1, .5)) {
			if (e instanceof ArmorStand) {
				stand = (ArmorStand) e;
			}
		}

		if (stand == null) {
			return null;
		} else {
			// Name "10,64,-4" gives 10.5, 64.3125, -3.5. The player's current yaw and pitch are
			// kept.
			return new Location(player.getWorld(), Integer.parseInt(coords[0]) + .5, Integer.parseInt(coords[1]) + .3125, Integer.parseInt(coords[2]) + .5, player.getLocation().getYaw(), player.getLocation().getPitch());
		}
	}

	/**
	 * Contains location to teleport;
	 * Contians player to teleport;
	 * Teleports Player & spawns Particles.
	 *
	 */
	private class StartTeleport extends BukkitRunnable {

		private Player player;
		private Location des;

		public StartTeleport(Player player, Location des) {
			this.player = player;
			this.des = des;
			// Listed here and removed in run, so the limit lasts until the teleport happens.
			tplimit.add(player.getUniqueId());
		}

		@Override
		public void run() {

			// The destination was fixed when the task was scheduled and is not looked up again.
			player.teleport(des);

			player.getWorld().playSound(player.getLocation(), Sound.ENTITY_PLAYER_SPLASH, 1, 1);
			player.getWorld().playSound(player.getLocation(), Sound.BLOCK_WATER_AMBIENT, 1, 1);
			player.getWorld().spawnParticle(Particle.WATER_SPLASH, player.getLocation().add(0, 1, 0), 500);

			tplimit.remove(player.getUniqueId());
		}
	}
}
