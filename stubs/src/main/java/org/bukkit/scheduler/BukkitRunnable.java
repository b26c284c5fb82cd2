// Stand-in for Bukkit's BukkitRunnable.
package org.bukkit.scheduler;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable {
    private boolean cancelled;

    /**
     * Returns nothing, unlike Bukkit's BukkitTask.
     */
    public void runTaskTimer(Plugin plugin, long delay, long period) { Bukkit.getServer().getScheduler().schedule(this, delay, period); }

    public void cancel() { cancelled = true; }

    public boolean isCancelled() { return cancelled; }
}
