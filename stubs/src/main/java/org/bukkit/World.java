// Server stand-in (stubs/, see README): a world, its blocks and entities.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {

	/** Host side: every entity in the world. */
	public final List<Entity> entities = new ArrayList<>();
	private final Map<String, Block> blocks = new HashMap<>();
	private final String name;

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + "," + y + "," + z, key -> new Block(x, y, z));
	}

	public Block getBlockAt(Location location) {
		return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
	}

	/** Armor stands are the only entities the plugin spawns. */
	public <T extends Entity> T spawn(Location location, Class<T> type) {
		if (type != ArmorStand.class) {
			throw new IllegalArgumentException("Cannot spawn " + type.getSimpleName());
		}
		return type.cast(new ArmorStand(location));
	}

	/** The entities standing in the box that reaches x, y and z each way from the centre. */
	public Collection<Entity> getNearbyEntities(Location centre, double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for (Entity entity : entities) {
			Location at = entity.getLocation();
			if (Math.abs(at.getX() - centre.getX()) <= x && Math.abs(at.getY() - centre.getY()) <= y && Math.abs(at.getZ() - centre.getZ()) <= z) {
				near.add(entity);
			}
		}
		return near;
	}

	public Item dropItemNaturally(Location location, ItemStack item) {
		return new Item(location, item.clone());
	}

	/** There is no client to hear or see them, so sounds and particles are dropped. */
	public void playSound(Location location, Sound sound, float volume, float pitch) {
	}

	public void spawnParticle(Particle particle, Location location, int count) {
	}
}
