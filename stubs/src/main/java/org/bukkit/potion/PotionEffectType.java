// Server stand-in (stubs/, see README).
package org.bukkit.potion;

public enum PotionEffectType {
	CONFUSION, SLOW, JUMP
}
