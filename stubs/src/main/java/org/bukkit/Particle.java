// Server stand-in (stubs/, see README).
package org.bukkit;

public enum Particle {
	SPELL_WITCH, WATER_SPLASH
}
