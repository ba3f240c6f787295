// Server stand-in (stubs/, see README): an entity of the world.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {

	private final UUID id = UUID.randomUUID();
	private final String name;
	private Location location;
	private String customName;

	/** The new entity joins the location's world. */
	protected Entity(Location location, String name) {
		this.location = location.clone();
		this.name = name;
		getWorld().entities.add(this);
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public UUID getUniqueId() {
		return id;
	}

	public boolean teleport(Location to) {
		getWorld().entities.remove(this);
		location = to.clone();
		getWorld().entities.add(this);
		return true;
	}

	public void remove() {
		getWorld().entities.remove(this);
	}

	public String getCustomName() {
		return customName;
	}

	public void setCustomName(String customName) {
		this.customName = customName;
	}

	/** The custom name, else the name of its kind ("Armor Stand") or the player's. */
	public String getName() {
		return customName != null ? customName : name;
	}

	/** Nothing in the stand-in hurts or moves an entity, so these two change nothing. */
	public void setInvulnerable(boolean invulnerable) {
	}

	public void setGravity(boolean gravity) {
	}
}
