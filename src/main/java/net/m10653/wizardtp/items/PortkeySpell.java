/*
 * Creates stacks of a green-named tripwire-hook spell item with a hidden enchantment and two lore
 * lines, and recognises such items by name.
 */
package net.m10653.wizardtp.items;

import java.util.ArrayList;
import java.util.List;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PortkeySpell extends ItemStack {

 /**
  * Filled per instance by the constructor, which adds two lines each time a stack is built.
  */
 List<String> lore = new ArrayList<String>();
 public PortkeySpell(int amount) {
  super(Material.TRIPWIRE_HOOK);
  setAmount(amount);
  addUnsafeEnchantment(Enchantment.OXYGEN, 0);
  ItemMeta meta = this.getItemMeta();
  meta.setDisplayName(ChatColor.GREEN + "Portkey Spell");
  lore.add("Entwines an item with magic");
  lore.add("Click with an item in your inventory to use");
  meta.setLore(lore);
  meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
  this.setItemMeta(meta);
 }

 public PortkeySpell() {
  this(1);
 }

 /**
  * Needs meta, a display name and lore, but only the name is compared; the lore content is not.
  */
 public static boolean isPortkeySpell(ItemStack item) {
  if ((!item.hasItemMeta()) || (!item.getItemMeta().hasDisplayName())
    || !item.getItemMeta().hasLore())
   return false;
  if (!item.getItemMeta().getDisplayName().equals(ChatColor.GREEN + "Portkey Spell"))
   return false;
  return true;
 }
}
