// Stand-in for the holograms plugin's API.
package com.gmail.filoghost.holographicdisplays.api;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.plugin.Plugin;

public class HologramsAPI {
    private static final Map<Plugin, List<Hologram>> holograms = new HashMap<>();

    public static Hologram createHologram(Plugin plugin, Location at) { return new Hologram(holograms.computeIfAbsent(plugin, p -> new ArrayList<>())); }

    /** A copy, so the caller may delete while it loops. */
    public static List<Hologram> getHolograms(Plugin plugin) { return new ArrayList<>(holograms.getOrDefault(plugin, new ArrayList<>())); }
}
