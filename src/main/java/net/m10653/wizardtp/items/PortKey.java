/*
 * Builds portkey items whose name, unlinked marker and lore come from the plugin config, read and
 * colour-translated once when the class loads. New stacks and converted existing items get the
 * same lore with the unlinked line first, and isPortKey recognises either by display name alone.
 */
package net.m10653.wizardtp.items;

import java.util.ArrayList;
import java.util.List;

import net.m10653.wizardtp.core.Main;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PortKey extends ItemStack {

 private static final FileConfiguration config = Main.plugin.getConfig();
 private static final String display = ChatColor.translateAlternateColorCodes(
   '&', config.getString("Items.Portkey.Displayname"));
 private static final String unlink = ChatColor.translateAlternateColorCodes(
   '&', config.getString("Items.Portkey.Unlinked"));
 private static List<String> lore = parseColor(config
   .getStringList("Items.Portkey.Lore"));

 public PortKey(Material type) {
  super(type);

  setAmount(1);

  // Copies the shared lore so that inserting the unlinked line at index 0 leaves the static list
  // unchanged.
  List<String> temp = new ArrayList<String>();
  temp.addAll(lore);
  temp.add(0, unlink);

  ItemMeta meta = this.getItemMeta();
  meta.setDisplayName(display);
  meta.setLore(temp);
  this.setItemMeta(meta);
 }

 /**
  * Changes the given item in place and adds an enchantment whose listing HIDE_ENCHANTS hides.
  */
 public static void toPortKey(ItemStack item) {

  List<String> temp = new ArrayList<String>();
  temp.addAll(lore);
  temp.add(0, unlink);

  ItemMeta meta = item.getItemMeta();
  meta.setDisplayName(display);
  meta.setLore(temp);
  meta.addItemFlags(ItemFlag.HIDE_ENCHANTS);
  item.setItemMeta(meta);
  item.addUnsafeEnchantment(Enchantment.OXYGEN, 0);
 }

 public static boolean isPortKey(ItemStack item) {
  // Any exception on the way to the name comparison yields false.
  try {
   return item.getItemMeta().getDisplayName().equals(display);
  } catch (Exception e) {
   return false;
  }
 }

 private static List<String> parseColor(List<String> list) {
  List<String> temp = new ArrayList<String>();
  for (String s : list)
   temp.add(ChatColor.translateAlternateColorCodes('&', s));
  return temp;
 }
}
