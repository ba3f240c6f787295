// Server stand-in (stubs/, see README).
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerToggleSneakEvent extends PlayerEvent {

	private final boolean sneaking;

	public PlayerToggleSneakEvent(Player player, boolean sneaking) {
		super(player);
		this.sneaking = sneaking;
	}

	/** Whether the player starts sneaking, rather than stops. */
	public boolean isSneaking() {
		return sneaking;
	}
}
