// Server stand-in (stubs/, see README): an item's name, lore and flags.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.Objects;

import org.bukkit.inventory.ItemFlag;

/**
 * A class here, where Bukkit's ItemMeta is an interface, and it holds no enchantments.
 */
public class ItemMeta implements Cloneable {

	private String displayName;
	/** Never changed in place: it is copied on the way in and out. */
	private List<String> lore;
	private EnumSet<ItemFlag> flags = EnumSet.noneOf(ItemFlag.class);

	public boolean hasDisplayName() {
		return displayName != null;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public boolean hasLore() {
		return lore != null;
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<>(lore);
	}

	public void addItemFlags(ItemFlag... flags) {
		this.flags.addAll(Arrays.asList(flags));
	}

	public boolean hasItemFlag(ItemFlag flag) {
		return flags.contains(flag);
	}

	@Override
	public ItemMeta clone() {
		try {
			ItemMeta copy = (ItemMeta) super.clone();
			copy.flags = EnumSet.copyOf(flags);
			return copy;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemMeta)) {
			return false;
		}
		ItemMeta other = (ItemMeta) o;
		return Objects.equals(displayName, other.displayName) && Objects.equals(lore, other.lore) && flags.equals(other.flags);
	}

	@Override
	public int hashCode() {
		return Objects.hash(displayName, lore, flags);
	}
}
