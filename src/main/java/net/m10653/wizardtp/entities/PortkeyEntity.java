package net.m10653.wizardtp.entities;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.ArmorStand;
import org.bukkit.inventory.ItemStack;

public class PortkeyEntity {

	private ArmorStand stand;
	
	public PortkeyEntity(final Location loc, final Location des, final ItemStack key, UUID player) {
		stand = loc.getWorld().spawn(loc, ArmorStand.class);
		// Name layout is "x,y,z,yaw,pitch,ownerUUID,world". PortkeyTeleport reads fields 0–4 and 6
		// as the destination and field 5 as the owner.
		stand.setCustomName(des.getBlockX() + "," +des.getBlockY() + "," + des.getBlockZ() + "," + des.getYaw() + "," + des.getPitch() + "," + player.toString() + "," + des.getWorld().getName());
		stand.setHelmet(key);
		stand.setGravity(false);
		stand.setVisible(false);
		stand.setInvulnerable(true);
		
	}

}
