package net.m10653.wizardtp.event;

import net.m10653.wizardtp.items.PortKey;
import net.m10653.wizardtp.items.PortkeySpell;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

public class PreventItemPlace implements Listener {

	/**
	 * A Portkey Spell or a portkey in hand is never set down as a block.
	 */
	@EventHandler
	public void onPlace(BlockPlaceEvent event) {
		if (PortkeySpell.isPortkeySpell(event.getItemInHand()) || PortKey.isPortKey(event.getItemInHand())) {
			event.setCancelled(true);
		}
	}

}
