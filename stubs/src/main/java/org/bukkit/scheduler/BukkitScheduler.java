// Stand-in of Bukkit's scheduler: sync tasks run on server ticks, async tasks on another thread.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ForkJoinPool;
import java.util.logging.Level;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<Task> tasks = new ArrayList<>();
	private long currentTick;

	private static class Task {
		final Runnable runnable;
		final long period;
		long next;

		Task(Runnable runnable, long next, long period) {
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}
	}

	public void scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(task, currentTick + Math.max(1, delay), Math.max(1, period)));
	}

	public void runTaskLater(Plugin plugin, Runnable task, long delay) {
		tasks.add(new Task(task, currentTick + Math.max(1, delay), 0));
	}

	public void runTaskAsynchronously(Plugin plugin, Runnable task) {
		ForkJoinPool.commonPool().execute(task);
	}

	/** Runs every task that is due on the next tick; a one-shot task is then dropped. */
	public void tick() {
		currentTick++;
		for (Task task : new ArrayList<>(tasks)) {
			if (task.next <= currentTick) {
				try {
					task.runnable.run();
				} catch (RuntimeException e) {
					Bukkit.getServer().getLogger().log(Level.SEVERE, "Task failed", e);
				}
				task.next += task.period;
				if (task.period == 0) {
					tasks.remove(task);
				}
			}
		}
	}
}
