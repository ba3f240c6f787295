// Server stand-in (stubs/, see README): a player, and the host's side of what a player
// does: each action fires the event a server fires, then does what the server does unless it was cancelled.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.PrepareAnvilEvent;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerToggleSneakEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;

public class Player extends HumanEntity implements CommandSender {

	/** Host side: the potion effects given, and the item on the cursor (null when empty). */
	public final List<PotionEffect> effects = new ArrayList<>();
	public ItemStack cursor;
	private final Server server;
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean sneaking;

	public Player(Server server, String name) {
		super(new Location(server.world, .5, 64, .5), name);
		this.server = server;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		return effects.add(effect);
	}

	public void rightClick() {
		interact(Action.RIGHT_CLICK_AIR, EquipmentSlot.HAND);
	}

	public void interact(Action action, EquipmentSlot hand) {
		call(new PlayerInteractEvent(this, action, hand));
	}

	/** Sets the held item down as the block; a cauldron item becomes a cauldron. */
	public void place(Block block) {
		ItemStack hand = getInventory().getItemInMainHand();
		Material before = block.getType();
		block.setType(hand.getType() == Material.CAULDRON_ITEM ? Material.CAULDRON : hand.getType());
		if (call(new BlockPlaceEvent(block, hand, this)).isCancelled()) {
			block.setType(before);
			return;
		}
		hand = getInventory().getItemInMainHand();
		if (hand.getAmount() > 1) {
			hand.setAmount(hand.getAmount() - 1);
		} else {
			getInventory().setItemInMainHand(null);
		}
	}

	/** Breaks the block; unless told not to, it drops as its item at the block's centre. */
	public void breakBlock(Block block) {
		BlockBreakEvent event = call(new BlockBreakEvent(block, this));
		if (event.isCancelled()) {
			return;
		}
		if (event.isDropItems()) {
			Location centre = new Location(getWorld(), block.getX() + .5, block.getY(), block.getZ() + .5);
			getWorld().dropItemNaturally(centre, new ItemStack(block.getType() == Material.CAULDRON ? Material.CAULDRON_ITEM : block.getType()));
		}
		block.setType(Material.AIR);
	}

	public void sneak(boolean sneaking) {
		if (!call(new PlayerToggleSneakEvent(this, sneaking)).isCancelled()) {
			this.sneaking = sneaking;
		}
	}

	/** Right clicks the stand's head: the held item and the helmet swap. */
	public void clickStand(ArmorStand stand) {
		if (call(new PlayerArmorStandManipulateEvent(this, stand)).isCancelled()) {
			return;
		}
		ItemStack hand = getInventory().getItemInMainHand();
		getInventory().setItemInMainHand(stand.getHelmet());
		stand.setHelmet(hand);
	}

	/** Clicks an inventory slot with the cursor item: the two swap. */
	public void clickSlot(int slot) {
		if (call(new InventoryClickEvent(this, slot)).isCancelled()) {
			return;
		}
		ItemStack item = getInventory().getItem(slot);
		getInventory().setItem(slot, cursor);
		cursor = item;
	}

	/** Renames the item of a slot in an anvil; the result, if any, takes the slot's place. */
	public ItemStack rename(int slot, String name) {
		ItemStack result = getInventory().getItem(slot).clone();
		ItemMeta meta = result.getItemMeta();
		meta.setDisplayName(name);
		result.setItemMeta(meta);
		result = call(new PrepareAnvilEvent(new Inventory(getInventory().getItem(slot), null), result)).getResult();
		if (result != null) {
			getInventory().setItem(slot, result);
		}
		return result;
	}

	/** Fills the 3x3 crafting grid row by row (null or nothing for an empty slot) and returns the result shown. */
	public ItemStack craft(ItemStack... grid) {
		ItemStack[] matrix = new ItemStack[9];
		for (int i = 0; i < 9; i++) {
			matrix[i] = i < grid.length && grid[i] != null ? grid[i] : new ItemStack(Material.AIR);
		}
		Recipe recipe = null;
		for (Recipe candidate : server.recipes) {
			if (recipe == null && candidate.matches(matrix)) {
				recipe = candidate;
			}
		}
		CraftingInventory inventory = new CraftingInventory(matrix, recipe == null ? null : recipe.getResult());
		call(new PrepareItemCraftEvent(inventory, recipe, Collections.<HumanEntity>singletonList(this)));
		return inventory.getResult();
	}

	private <T extends Event> T call(T event) {
		return server.getPluginManager().callEvent(event);
	}
}
