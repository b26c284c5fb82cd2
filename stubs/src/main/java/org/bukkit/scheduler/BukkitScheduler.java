// Stand-in for Bukkit's scheduler.
package org.bukkit.scheduler;

import java.util.*;
import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
    /**
     * Keyed by task, so scheduling the same one again replaces it.
     */
    private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    private long tick;

    public void runTask(Plugin plugin, Runnable task) { schedule(task, 1, 0); }

    /** First run after delay ticks (at least one), then every period ticks if above 0. */
    void schedule(Runnable task, long delay, long period) { tasks.put(task, new long[] {tick + Math.max(delay, 1), period}); }

    public void tick() {
        tick++;
        for (Map.Entry<Runnable, long[]> task : new ArrayList<>(tasks.entrySet())) {
            long[] when = task.getValue();
            if (when[0] > tick) continue;
            task.getKey().run();
            boolean cancelled = task.getKey() instanceof BukkitRunnable && ((BukkitRunnable) task.getKey()).isCancelled();
            if (when[1] > 0 && !cancelled) when[0] += when[1];
            else tasks.remove(task.getKey());
        }
    }
}
