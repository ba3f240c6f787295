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

	/** Rows of up to three keys; a space or an unset key is an empty slot. */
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

	/** The shape may sit anywhere in the grid, with nothing beside it. */
	public boolean matches(ItemStack[] grid) {
		int width = rows[0].length();
		for (int top = 0; top + rows.length <= 3; top++) {
			for (int left = 0; left + width <= 3; left++) {
				boolean fits = true;
				for (int slot = 0; slot < 9; slot++) {
					int row = slot / 3 - top, column = slot % 3 - left;
					boolean inside = row >= 0 && row < rows.length && column >= 0 && column < width;
					Material wanted = inside ? ingredients.getOrDefault(rows[row].charAt(column), Material.AIR) : Material.AIR;
					fits &= grid[slot].getType() == wanted;
				}
				if (fits) {
					return true;
				}
			}
		}
		return false;
	}
}
