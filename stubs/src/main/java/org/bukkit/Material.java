// Server stand-in (stubs/, see README): the materials the plugin, its tests and the example use.
package org.bukkit;

public enum Material {
	AIR, BEACON, CAULDRON, CAULDRON_ITEM, DIAMOND, DIAMOND_BLOCK, ENDER_PEARL, STICK, STONE, TRIPWIRE_HOOK;

	/** The material of that name, in any case, or null. */
	public static Material matchMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equalsIgnoreCase(name)) {
				return material;
			}
		}
		return null;
	}
}
