// Server stand-in (stubs/, see README).
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class ShapelessRecipe implements Recipe {

	private final ItemStack result;
	private final List<Material> ingredients = new ArrayList<>();

	public ShapelessRecipe(ItemStack result) {
		this.result = result.clone();
	}

	public ShapelessRecipe addIngredient(Material ingredient) {
		// No limit of nine here, unlike Bukkit, which rejects a tenth ingredient.
		ingredients.add(ingredient);
		return this;
	}

	public ItemStack getResult() {
		return result.clone();
	}

	/** Exactly the ingredients, anywhere in the grid. */
	public boolean matches(ItemStack[] grid) {
		List<Material> missing = new ArrayList<>(ingredients);
		for (ItemStack item : grid) {
			if (item.getType() != Material.AIR && !missing.remove(item.getType())) {
				return false;
			}
		}
		return missing.isEmpty();
	}
}
