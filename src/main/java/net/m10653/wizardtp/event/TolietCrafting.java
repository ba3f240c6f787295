/*
 * Sets the result of crafting previews that contain a cauldron: no result without the toilet craft
 * permission, two fresh Toilets from a grid of only cauldrons and air holding exactly two
 * relocators, or two Toilets from one fixed 3x3 shape.
 */
package net.m10653.wizardtp.event;

import net.m10653.wizardtp.items.Toilet;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.PrepareItemCraftEvent;
import org.bukkit.inventory.CraftingInventory;
import org.bukkit.inventory.ItemStack;

public class TolietCrafting implements Listener {

 @EventHandler
 public void restrictCrafting(PrepareItemCraftEvent event) {
  if (!event.getInventory().contains(Material.CAULDRON_ITEM)) return;
  if (event.getInventory() == null)
   return;
  // Only the first viewer's permission is checked, and clearing the result blocks both recipes for
  // that viewer.
  if (!event.getViewers().get(0).hasPermission("wizardtransportation.toilet.craft")) {
   event.getInventory().setResult(null);
   return;
  }
  // Reset path: counts slots whose display name is the aqua relocator name; for example, two
  // relocators give count 2 and two new unlinked Toilets, while one relocator plus a plain
  // cauldron gives no result.
  if (isUnlink(event.getInventory().getMatrix())) {
   CraftingInventory inv = event.getInventory();
   int count = 0;

   for (ItemStack item : inv.getMatrix()) {
    if (!item.hasItemMeta())
     continue;
    if (!item.getItemMeta().hasLore())
     continue;
    if (item.getItemMeta().getDisplayName()
      .equals(ChatColor.AQUA + "Toilet Relocator"))
     count++;
   }
   if (count == 2)
    inv.setResult(new Toilet(2));
   else
    inv.setResult(null);
   return;
  }
  // When neither path matches, the preview result is left as the game set it.
  if (isCraftToilet(event.getInventory().getMatrix()))
   event.getInventory().setResult(new Toilet(2));
 }

 private boolean isUnlink(ItemStack[] matrix) {
  boolean isUnlink = true;
  for (ItemStack e : matrix) {
   if (e.getType() == Material.CAULDRON_ITEM)
    continue;
   if (e.getType() == Material.AIR)
    continue;
   isUnlink = false;
  }
  return isUnlink;
 }

 private boolean isCraftToilet(ItemStack[] matrix) {
  if (matrix.length != 9) {
   return false;
  }
  /*
  EP    B    EP

  DB   C    DB

  DB DB  DB
  */
  if (!(matrix[0].getType() == Material.ENDER_PEARL &&
        matrix[1].getType() == Material.BEACON &&
        matrix[2].getType() == Material.ENDER_PEARL)) {
   return false;
  }
  if (!(matrix[3].getType() == Material.DIAMOND_BLOCK &&
        matrix[4].getType() == Material.CAULDRON_ITEM &&
        matrix[5].getType() == Material.DIAMOND_BLOCK)) {
   return false;
  }
  if (!(matrix[6].getType() == Material.DIAMOND_BLOCK &&
        matrix[7].getType() == Material.DIAMOND_BLOCK &&
        matrix[8].getType() == Material.DIAMOND_BLOCK)) {
   return false;
  }
  return true;
 }

}
