// Server stand-in (stubs/, see README): a human, with an inventory, permissions and messages.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.inventory.PlayerInventory;

public class HumanEntity extends Entity {

	/** Host side: an op has every permission, anyone else those granted here. */
	public boolean op;
	public final Set<String> permissions = new HashSet<>();
	/** Host side: the messages sent, in order. */
	public final List<String> messages = new ArrayList<>();
	private final PlayerInventory inventory = new PlayerInventory();

	protected HumanEntity(Location location, String name) {
		super(location, name);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public boolean hasPermission(String name) {
		return op || permissions.contains(name);
	}

	public void sendMessage(String message) {
		messages.add(message);
	}
}
