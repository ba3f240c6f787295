// Server stand-in (stubs/, see README): a task the server runs after a delay, once or
// every period ticks.
package org.bukkit.scheduler;

import java.util.List;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {

	private List<BukkitRunnable> tasks;
	private long wait, period;

	public void runTaskLater(Plugin plugin, long delay) {
		runTaskTimer(plugin, delay, 0);
	}

	/** A delay of 0 runs on the next tick, as on a server. */
	public void runTaskTimer(Plugin plugin, long delay, long period) {
		this.wait = Math.max(1, delay);
		this.period = period;
		tasks = plugin.getServer().tasks;
		tasks.add(this);
	}

	public void cancel() {
		tasks.remove(this);
	}

	/** Host side: one tick has passed; the task runs when its wait is over. */
	public void tick() {
		if (--wait > 0) {
			return;
		}
		if (period > 0) {
			wait = period;
		} else {
			cancel();
		}
		run();
	}
}
