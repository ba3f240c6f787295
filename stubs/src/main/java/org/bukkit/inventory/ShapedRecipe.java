// Server stand-in (stubs/, see README).
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class ShapedRecipe implements Recipe {

	private final ItemStack result;
	private final Map<Character, Material> ingredients = new HashMap<>();
	private String[] rows;

	public ShapedRecipe(ItemStack result) {
		this.result = result.clone();
	}

	/** Three rows of three keys, as the plugin's recipes have; a space or an unset key is an empty slot. */
	public ShapedRecipe shape(String... rows) {
		this.rows = rows;
		return this;
	}

	public ShapedRecipe setIngredient(char key, Material ingredient) {
		ingredients.put(key, ingredient);
		return this;
	}

	public ItemStack getResult() {
		return result.clone();
	}

	public boolean matches(ItemStack[] grid) {
		for (int slot = 0; slot < 9; slot++) {
			if (grid[slot].getType() != ingredients.getOrDefault(rows[slot / 3].charAt(slot % 3), Material.AIR)) {
				return false;
			}
		}
		return true;
	}
}
