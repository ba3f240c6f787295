/*
 * Bukkit plugin entry point. On enable it first stores itself in the static plugin field, then
 * loads the config, binds two commands, registers the listeners and adds three recipes. That order
 * matters: listeners such as PortkeyClick and PreventAnvilRename call Main.plugin.getConfig() in
 * their field initializers. Setting the field after registerEvents would make those constructors
 * throw, and loading the config later would leave them without their keys. Commands, listeners and
 * recipes all share this one plugin instance and its config.
 */
package net.m10653.wizardtp.core;

import net.m10653.wizardtp.commands.GivePortkey;
import net.m10653.wizardtp.commands.GiveToilet;
import net.m10653.wizardtp.event.PortkeyClick;
import net.m10653.wizardtp.event.PortkeyCrafting;
import net.m10653.wizardtp.event.PortkeyTeleport;
import net.m10653.wizardtp.event.PortkeyUpgrade;
import net.m10653.wizardtp.event.PreventAnvilRename;
import net.m10653.wizardtp.event.PreventItemPlace;
import net.m10653.wizardtp.event.ToiletBreak;
import net.m10653.wizardtp.event.ToiletPlace;
import net.m10653.wizardtp.event.ToiletTeleport;
import net.m10653.wizardtp.event.TolietCrafting;
import net.m10653.wizardtp.items.PortkeySpell;
import net.m10653.wizardtp.items.Toilet;

import org.bukkit.Material;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * Shared handle to the running plugin, used for config, server and scheduler access; it is
	 * null until onEnable runs.
	 */
	public static JavaPlugin plugin;

	public void onEnable() {
		Main.plugin = this;

		// Load basic config files
		registerConfig();
		registerCommands();
		registerEvents();
		registerCrafting();

	}

	public void onDisable() {

	}

	private void registerCrafting() {

		// Grid rows are: ender pearl, beacon, ender pearl; diamond block, cauldron item, diamond
		// block; then three diamond blocks.
		ShapedRecipe toiletRecipe = new ShapedRecipe(new Toilet(2)).shape("OMO", "*U*", "***").setIngredient('*', Material.DIAMOND_BLOCK).setIngredient('O', Material.ENDER_PEARL).setIngredient('M', Material.BEACON).setIngredient('U', Material.CAULDRON_ITEM);
		// Any two cauldron items, in any slots, craft a Toilet built with the no-argument
		// constructor.
		ShapelessRecipe unlinkRecipe = new ShapelessRecipe(new Toilet()).addIngredient(Material.CAULDRON_ITEM).addIngredient(Material.CAULDRON_ITEM);

		getServer().addRecipe(toiletRecipe);
		getServer().addRecipe(unlinkRecipe);

		// Rows are three ender pearls; ender pearl, tripwire hook, ender pearl; then diamond,
		// beacon, diamond.
		ShapedRecipe portkeySpellRecipe = new ShapedRecipe(new PortkeySpell()).shape("OOO", "OiO", "DBD").setIngredient('O', Material.ENDER_PEARL).setIngredient('i', Material.TRIPWIRE_HOOK).setIngredient('D', Material.DIAMOND).setIngredient('B', Material.BEACON);
		getServer().addRecipe(portkeySpellRecipe);

	}

	private void registerCommands() {
		// getCommand returns null for a name the plugin does not declare, so "toilet" and
		// "portkey" must both be declared for these calls to succeed.
		getCommand("toilet").setExecutor(new GiveToilet());
		getCommand("portkey").setExecutor(new GivePortkey());
	}

	private void registerEvents() {

		PluginManager pm = getServer().getPluginManager();

		pm.registerEvents(new ToiletPlace(), this);
		pm.registerEvents(new ToiletTeleport(), this);
		pm.registerEvents(new ToiletBreak(), this);
		pm.registerEvents(new TolietCrafting(), this);
		pm.registerEvents(new PreventAnvilRename(), this);
		pm.registerEvents(new PortkeyTeleport(), this);
		pm.registerEvents(new PortkeyClick(), this);
		pm.registerEvents(new PreventItemPlace(), this);
		pm.registerEvents(new PortkeyUpgrade(), this);
		pm.registerEvents(new PortkeyCrafting(), this);
	}

	private void registerConfig() {
		// copyDefaults makes keys missing from the saved config take the bundled defaults, and
		// saveDefaultConfig writes the file only when none exists yet.
		this.getConfig().options().copyDefaults(true);
		saveDefaultConfig();
	}
}
