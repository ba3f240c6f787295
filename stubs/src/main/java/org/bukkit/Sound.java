// Server stand-in (stubs/, see README).
package org.bukkit;

public enum Sound {
	BLOCK_PORTAL_TRAVEL, ENTITY_ENDERMEN_TELEPORT, BLOCK_WATER_AMBIENT, ENTITY_PLAYER_SPLASH
}
