/*
 * Creates cauldron-item stacks named from the plugin config and marked unlinked, with a hidden
 * enchantment.
 */
package net.m10653.wizardtp.items;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.m10653.wizardtp.core.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Toilet extends ItemStack {

 private static FileConfiguration config = Main.plugin.getConfig();
 /**
  * Read and colour-translated once when the class loads.
  */
 private static String display = ChatColor.translateAlternateColorCodes('&',
   config.getString("Items.Toilet.Displayname"));
 
 /**
  * The amount sets the stack size; the no-argument form uses 1.
  */
 public Toilet(int amount) {
  super(Material.CAULDRON_ITEM);
  addUnsafeEnchantment(Enchantment.OXYGEN, 0);
  setAmount(amount);
  ItemMeta meta = this.getItemMeta();
  meta.setDisplayName(display);
  List<String> lore = new ArrayList<String>();
  lore.add("Unlinked");
  // Appends a magic-formatted seven-character slice of a random UUID, so lore differs between
  // stacks created separately.
  lore.add(ChatColor.MAGIC + UUID.randomUUID().toString().substring(0, 7));
  meta.setLore(lore);
  meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
  this.setItemMeta(meta);
 }
 
 public Toilet(){
  this(1);
 }
 
}
