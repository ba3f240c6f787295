package net.m10653.wizardtp.event;

import net.m10653.wizardtp.items.Toilet;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

public class ToiletBreak implements Listener {

	/**
	 * Breaking a toilet removes its marker, so its partner finds no destination any more, and drops
	 * a Toilet Relocator instead of a plain cauldron.
	 */
	@EventHandler
	public void onBreak(BlockBreakEvent event) {
		Block block = event.getBlock();
		if (block.getType() != Material.CAULDRON) {
			return;
		}

		World world = event.getPlayer().getWorld();
		// The marker stands at the centre of its cauldron, where ToiletPlace spawned it.
		Location loc = new Location(world, block.getX() + .5, block.getY(), block.getZ() + .5);
		boolean toilet = false;
		for (Entity e : world.getNearbyEntities(loc, .5, .5, .5)) {
			if (e instanceof ArmorStand) {
				e.remove();
				toilet = true;
			}
		}

		if (toilet) {
			event.setDropItems(false);
			world.dropItemNaturally(loc, new Toilet());
		}
	}

}
