// Server stand-in (stubs/, see README): a right click with the held item.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerInteractEvent extends PlayerEvent {

	public PlayerInteractEvent(Player player) {
		super(player);
	}
}
