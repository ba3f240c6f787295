package net.m10653.wizardtp.commands;

import net.m10653.wizardtp.items.PortKey;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GivePortkey implements CommandExecutor {

	/**
	 * /portkey <item> gives the player an unlinked portkey made of that item. Returning false for a
	 * missing or unknown item makes the server show the usage.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command.");
			return true;
		}
		Material type = args.length == 0 ? null : Material.matchMaterial(args[0]);
		if (type == null) {
			return false;
		}
		((Player) sender).getInventory().addItem(new PortKey(type));
		return true;
	}

}
