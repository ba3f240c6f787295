// Server stand-in (stubs/, see README).
package org.bukkit.inventory;

public interface Recipe {

	ItemStack getResult();

	/** Host side: whether the 3x3 grid, row by row with AIR in empty slots, makes this recipe. */
	boolean matches(ItemStack[] grid);
}
