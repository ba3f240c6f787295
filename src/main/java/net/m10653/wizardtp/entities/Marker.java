package net.m10653.wizardtp.entities;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;

public class Marker {

	private ArmorStand stand;

	public Marker(final Location loc, final Location des) {

		stand = (ArmorStand) loc.getWorld().spawn(loc, ArmorStand.class);
		// The name holds the partner's block coordinates as "x,y,z". ToiletTeleport splits this on
		// commas.
		stand.setCustomName(des.getBlockX() + "," +des.getBlockY() + "," + des.getBlockZ());
		intit();
	}

	public Marker(final Location loc) {
		stand = (ArmorStand) loc.getWorld().spawn(loc, ArmorStand.class);
		stand.setCustomName("Unlinked");
		intit();

	}

	/**
	 * Marker mode, invisibility and no gravity keep the stand a fixed, hidden anchor inside the
	 * cauldron.
	 */
	private void intit() {
		stand.setInvulnerable(true);
		stand.setMarker(true);
		stand.setVisible(false);
		stand.setGravity(false);
	}

	public ArmorStand getStand() {
		return stand;
	}

}
