// Server stand-in (stubs/, see README).
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.util.EulerAngle;

public class ArmorStand extends Entity {

	private ItemStack helmet = new ItemStack(Material.AIR);

	public ArmorStand(Location location) {
		super(location, "Armor Stand");
	}

	/** There is no client to draw the stand, so these three change nothing. */
	public void setMarker(boolean marker) {
	}

	public void setVisible(boolean visible) {
	}

	public void setHeadPose(EulerAngle headPose) {
	}

	public ItemStack getHelmet() {
		return helmet;
	}

	/** null leaves the head empty. */
	public void setHelmet(ItemStack helmet) {
		this.helmet = helmet == null ? new ItemStack(Material.AIR) : helmet;
	}

	/** A standing armor stand's eyes are 1.975 above its feet. */
	public Location getEyeLocation() {
		return getLocation().add(0, 1.975, 0);
	}
}
