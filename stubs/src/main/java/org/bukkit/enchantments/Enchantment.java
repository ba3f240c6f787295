// Server stand-in (stubs/, see README).
package org.bukkit.enchantments;

public enum Enchantment {
	OXYGEN
}
