// Stand-in for the Minecraft server, with a console.
package org.bukkit;

import com.github.fierioziy.particlenativeapi.api.Particles_1_8;
import java.io.File;
import java.util.*;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final World world = new World("world");
    private final Map<String, Player> players = new HashMap<>();
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final PluginManager pluginManager = new PluginManager();

    public Server() { Bukkit.server = this; }

    /**
     * Holds one world named world; Bukkit can have many loaded.
     */
    public World getWorld(String name) { return world.getName().equals(name) ? world : null; }

    public BukkitScheduler getScheduler() { return scheduler; }

    public PluginManager getPluginManager() { return pluginManager; }

    /**
     * Creates a player for any new name, where Bukkit returns null for one not online.
     */
    public Player getPlayer(String name) { return players.computeIfAbsent(name, Player::new); }

    public void enable(File dataFolder) throws ReflectiveOperationException {
        Map<String, String> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, dataFolder);
        plugin.onEnable();
    }

    public void console(String line) throws ReflectiveOperationException {
        String[] w = line.split(" ", 3);
        Player player = w.length > 1 ? getPlayer(w[1]) : null;
        int ticks = 1;
        switch (w[0]) {
            case "op": player.setOp(true); break;
            case "sneak": player.setSneaking(!player.isSneaking()); break;
            case "place":
                String[] a = w[2].split(" ");
                Block block = world.getBlockAt(Integer.parseInt(a[0]), Integer.parseInt(a[1]), Integer.parseInt(a[2]));
                Material old = block.getType();
                block.setType(Material.valueOf(a[3]));
                BlockPlaceEvent placed = new BlockPlaceEvent(block, player);
                pluginManager.callEvent(placed);
                if (placed.isCancelled()) block.setType(old);
                break;
            case "chat":
                AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(player, w[2]);
                pluginManager.callEvent(chat);
                if (!chat.isCancelled()) System.out.println("<" + w[1] + "> " + w[2]);
                break;
            case "tick": ticks = Integer.parseInt(w[1]); break;
            default: System.out.println("unknown command: " + line);
        }
        // Each console line runs one scheduler tick and tick N runs N, while a real server ticks
        // on its own.
        for (int i = 0; i < ticks; i++) scheduler.tick();
        if (w[0].equals("tick")) System.out.println("particle packets sent: " + Particles_1_8.sent);
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server();
        server.enable(new File("plugins/MetinTasi"));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) server.console(in.nextLine());
    }
}
