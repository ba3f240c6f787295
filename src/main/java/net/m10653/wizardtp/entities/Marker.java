/*
 * Spawns an invisible, invulnerable, gravity-free marker armor stand. Its custom name holds the
 * linked toilet's block coordinates as "x,y,z", or "Unlinked" while the toilet has no partner.
 */
package net.m10653.wizardtp.entities;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;

public class Marker {

	private ArmorStand stand;

	public Marker(final Location loc, final Location des) {

		stand = loc.getWorld().spawn(loc, ArmorStand.class);
		stand.setCustomName(des.getBlockX() + "," +des.getBlockY() + "," + des.getBlockZ());
		init();
	}

	public Marker(final Location loc) {
		stand = loc.getWorld().spawn(loc, ArmorStand.class);
		stand.setCustomName("Unlinked");
		init();

	}

	private void init() {
		stand.setInvulnerable(true);
		stand.setMarker(true);
		stand.setVisible(false);
		stand.setGravity(false);
	}

	public ArmorStand getStand() {
		return stand;
	}

}
