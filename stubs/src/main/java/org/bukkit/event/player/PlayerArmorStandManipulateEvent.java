// Server stand-in (stubs/, see README).
package org.bukkit.event.player;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's getSlot, getHand and its two item getters.
 */
public class PlayerArmorStandManipulateEvent extends PlayerEvent {

	private final ArmorStand stand;

	public PlayerArmorStandManipulateEvent(Player player, ArmorStand stand) {
		super(player);
		this.stand = stand;
	}

	public ArmorStand getRightClicked() {
		return stand;
	}
}
