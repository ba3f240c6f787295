/*
 * Gives a player who sends /toilet one stack of two unlinked toilets; any other sender gets a red
 * refusal, and both branches return true, so the usage is never shown.
 */
package net.m10653.wizardtp.commands;

import net.m10653.wizardtp.items.Toilet;
import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GiveToilet implements CommandExecutor {

	/**
	 * /toilet gives the player a pair of unlinked toilets, ready to set down.
	 */
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED + "Only players can use this command.");
			return true;
		}
		((Player) sender).getInventory().addItem(new Toilet(2));
		return true;
	}

}
