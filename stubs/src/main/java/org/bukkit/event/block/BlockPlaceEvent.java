// Server stand-in (stubs/, see README); the plugin reads its player, so it is a player's event here.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent extends PlayerEvent {

	private final Block block;
	private final ItemStack itemInHand;

	public BlockPlaceEvent(Block block, ItemStack itemInHand, Player player) {
		super(player);
		this.block = block;
		this.itemInHand = itemInHand;
	}

	/** The block placed, already of the new type. */
	public Block getBlock() {
		return block;
	}

	/** The held stack itself: what a listener changes on it stays in the hand. */
	public ItemStack getItemInHand() {
		return itemInHand;
	}
}
