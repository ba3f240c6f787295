// Server stand-in (stubs/, see README).
package org.bukkit.potion;

public class PotionEffect {

	/** Nothing in the stand-in acts on effects, so their values are not kept. */
	public PotionEffect(PotionEffectType type, int duration, int amplifier) {
	}
}
