// Server stand-in (stubs/, see README): a stack of items.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack implements Cloneable {

	private final Material type;
	private int amount = 1;
	/** Never changed in place: it is copied on the way in and out. */
	private ItemMeta meta;
	/**
	 * Kept apart from the meta, unlike Bukkit, where enchantments live in the ItemMeta, so the
	 * meta never shows them.
	 */
	private Map<Enchantment, Integer> enchantments = new HashMap<>();

	public ItemStack(Material type) {
		this.type = type;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/** A copy: changes show only once it is set back. */
	public ItemMeta getItemMeta() {
		// Gives a fresh meta even for AIR, where Bukkit returns null.
		return meta == null ? new ItemMeta() : meta.clone();
	}

	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta == null ? null : meta.clone();
		return true;
	}

	public void addUnsafeEnchantment(Enchantment enchantment, int level) {
		enchantments.put(enchantment, level);
	}

	public Map<Enchantment, Integer> getEnchantments() {
		return new HashMap<>(enchantments);
	}

	@Override
	public ItemStack clone() {
		try {
			ItemStack copy = (ItemStack) super.clone();
			copy.enchantments = new HashMap<>(enchantments);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemStack)) {
			return false;
		}
		ItemStack other = (ItemStack) o;
		return type == other.type && amount == other.amount && Objects.equals(meta, other.meta) && enchantments.equals(other.enchantments);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, meta, enchantments);
	}
}
