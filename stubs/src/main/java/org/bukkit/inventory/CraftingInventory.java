// Server stand-in (stubs/, see README): the 3x3 grid, row by row, and its result.
package org.bukkit.inventory;

public class CraftingInventory extends Inventory {

	private ItemStack result;

	public CraftingInventory(ItemStack[] matrix, ItemStack result) {
		super(matrix);
		this.result = result;
	}

	/** Empty slots hold AIR. */
	public ItemStack[] getMatrix() {
		return items.clone();
	}

	public ItemStack getResult() {
		return result;
	}

	public void setResult(ItemStack result) {
		this.result = result;
	}
}
