/*
 * Runs the first step of placing a stone and builds stones in the world. When a sneaking player
 * with the "metintasi.admin" permission places bedrock, the block's coordinates and world name are
 * stored per player in the static maps, and the player is asked to type a stone name in chat.
 * tasOlustur builds a stone: it starts a repeating particle effect, sets bedrock below and the
 * configured material at the spot, strikes lightning and attaches a hologram from hologramYarat.
 * tumMetinleriYarat deletes the plugin's holograms and rebuilds each stone in MetinMain.taslar.
 */
package galroNia.metinTasi.Eventler;

import com.github.fierioziy.particlenativeapi.api.Particles_1_8;
import com.gmail.filoghost.holographicdisplays.api.Hologram;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import java.util.concurrent.ConcurrentHashMap;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

import galroNia.metinTasi.ConfigMain;
import galroNia.metinTasi.MetinMain;
import galroNia.metinTasi.MetinTasi;

public class MetinYaratEvent implements Listener {
    /**
     * A key in map marks a player waiting to type a stone name; the other four maps hold that
     * player's placed block x, y, z and world name, which YaziYazmaEvent reads and clears.
     */
    public static ConcurrentHashMap<Player, Boolean> map = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<Player, Integer> mapX = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<Player, Integer> mapY = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<Player, Integer> mapZ = new ConcurrentHashMap<>();
    public static ConcurrentHashMap<Player, String> mapDunya = new ConcurrentHashMap<>();
    private static Particles_1_8 particles;

    @EventHandler
    void metinYarat(BlockPlaceEvent e) {
        // A waiting player cannot place any block until they type a valid name or "iptal" in chat.
        if (map.get(e.getPlayer()) != null) {
            e.setCancelled(true);
            e.getPlayer().sendMessage(ConfigMain.prefix + " " + ConfigMain.metinAdiGir);
            return;
        }

        if (e.getBlock().getType() == Material.BEDROCK) {
            if (e.getPlayer().hasPermission("metintasi.admin")) {
                if (e.getPlayer().isSneaking()) {
                    int x = e.getBlock().getX();
                    int y = e.getBlock().getY();
                    int z = e.getBlock().getZ();

                    // Players already in map returned above, so these putIfAbsent calls always
                    // store fresh entries.
                    map.putIfAbsent(e.getPlayer(), true);
                    mapX.putIfAbsent(e.getPlayer(), x);
                    mapY.putIfAbsent(e.getPlayer(), y);
                    mapZ.putIfAbsent(e.getPlayer(), z);
                    mapDunya.putIfAbsent(e.getPlayer(), e.getBlock().getWorld().getName());

                    e.getPlayer().sendMessage(ConfigMain.prefix + " " + ConfigMain.metinAdiGir);
                }
            } else {
                e.getPlayer().sendMessage(ConfigMain.prefix + " " + ConfigMain.yetkinYok);
            }
        }
    }

    /**
     * Counts up from 0 until a "Taslar.MetinTasi_N" key is missing, so saved keys _0 and _1 give
     * "MetinTasi_2", while _0 and _2 alone give "MetinTasi_1".
     */
    static String metinIsim() {
        int tekrar = 0;
        if(MetinMain.data.getConfigurationSection("Taslar") != null) {
            while (MetinMain.data.get("Taslar.MetinTasi_" + tekrar) != null) {
                tekrar++;
            }
            return "MetinTasi_" + tekrar;
        }else{
            return "MetinTasi_0";
        }
    }

    public static void tasOlustur(MetinTasi tas) {
        // Gives up when the stone's world is not loaded.
        if (Bukkit.getWorld(tas.dunya) == null || Bukkit.getServer().getWorld(tas.dunya).getBlockAt(tas.x, tas.y, tas.z) == null) {
            return;
        }

        int x = tas.x;
        int y = tas.y;
        int z = tas.z;
        String dunya = tas.dunya;
        String blok = tas.blok;
        // A one-element array lets the anonymous runnable increment the counter, because captured
        // locals must be effectively final.
        int[] tekrar = {0};
        new BukkitRunnable() {
            @Override
            public void run() {

                // cancel() does not end the current run, so the run with counter 6 still draws;
                // the effect therefore plays 7 times, 10 ticks apart.
                if (tekrar[0] > 5) {
                    cancel();
                }
                for (int rep = 0; rep < 30; rep++) {

                    Location loc = new Location(Bukkit.getServer().getWorld(dunya), x, y, z);

                    particles = MetinMain.api.getParticles_1_8();

                    // Offsets are 0 to 1.499 horizontally and 0 to 0.999 vertically, each given a
                    // random sign below, and 0.5 is added later to centre them on the block.
                    float randX = new Random().nextInt(1500) / 1000f;
                    float randY = new Random().nextInt(1000) / 1000f;
                    float randZ = new Random().nextInt(1500) / 1000f;

                    int rand = new Random().nextInt(2);

                    if (rand == 1) {
                        randX = -randX;
                    }
                    rand = new Random().nextInt(2);

                    if (rand == 1) {
                        randY = -randY;
                    }
                    rand = new Random().nextInt(2);

                    if (rand == 1) {
                        randZ = -randZ;
                    }

                    Object packet = particles.EXPLOSION_NORMAL().packet(true, loc.add(new Vector(randX + 0.5f, randY, randZ + 0.5f)));

                    // Location.add changes the location in place, so it is rebuilt before the lava
                    // packet, whose offset is half the explosion offset.
                    loc = new Location(Bukkit.getServer().getWorld(dunya), x, y, z);

                    Object packet2 = particles.LAVA().packet(true, loc.add(new Vector(randX / 2f + 0.5f, randY / 2f, randZ / 2f + 0.5f)));

                    particles.sendPacket(loc, 30, packet);
                    particles.sendPacket(loc, 30, packet2);
                }
                tekrar[0]++;
            }
        }.runTaskTimer(MetinMain.pl, 0L, 10L);
        // The stone sits one block above the placed bedrock, so this puts bedrock back at the
        // placed position.
        Bukkit.getServer().getWorld(dunya).getBlockAt(x, y - 1, z).setType(Material.BEDROCK);
        Bukkit.getServer().getWorld(dunya).getBlockAt(x, y, z).setType(Material.getMaterial(blok));
        Bukkit.getServer().getWorld(dunya).strikeLightning(new Location(Bukkit.getWorld(dunya), x, y, z));
        tas.holo = hologramYarat(tas);
    }

    /**
     * Places the hologram 3.5 blocks above the block's corner, centred on it, and fills it from
     * "Ayarlar.CanliHologram" while health is above 0, otherwise from "Ayarlar.OluHologram".
     */
    public static Hologram hologramYarat(MetinTasi tas) {
        Plugin pl = MetinMain.pl;
        int x = tas.x;
        int y = tas.y;
        int z = tas.z;
        String dunya = tas.dunya;

        Hologram holo = HologramsAPI.createHologram(pl, new Location(Bukkit.getWorld(dunya), x + 0.5f, y + 3.5d, z + 0.5f));
        String holoMesaj;

        if (tas.can > 0) {
            for (String s : pl.getConfig().getStringList("Ayarlar.CanliHologram")) {
                holoMesaj = s;
                if (tas.kiranKisi == null) {
                    holoMesaj = holoMesaj.replace("%player%", "YOK");
                } else {
                    holoMesaj = holoMesaj.replace("%player%", tas.kiranKisi);
                }
                holoMesaj = holoMesaj.replace("%isim%", tas.isim);
                // Colour codes are converted after %player% and %isim% are filled in, so '&'
                // inside those values also becomes '§'.
                holoMesaj = holoMesaj.replace("&", "§");
                holoMesaj = holoMesaj.replace("%can%", tas.can + "");
                holo.appendTextLine(holoMesaj);
            }
        } else {
            for (String s : pl.getConfig().getStringList("Ayarlar.OluHologram")) {
                holoMesaj = s;
                if (tas.kiranKisi == null) {
                    holoMesaj = holoMesaj.replace("%player%", "YOK");
                } else {
                    holoMesaj = holoMesaj.replace("%player%", tas.kiranKisi);
                }
                holoMesaj = holoMesaj.replace("%isim%", tas.isim);
                // The default respawn time is written back onto the stone, so later reads see it
                // too.
                if (tas.kalanSure == null) {
                    tas.kalanSure = ConfigMain.canlanmaSuresi;
                }
                // For example, 125 seconds gives "2d 5s".
                String dakika = tas.kalanSure / 60 + "";
                String saniye = tas.kalanSure % 60 + "";
                holoMesaj = holoMesaj.replace("%sure%", dakika + "d " + saniye + "s");
                holoMesaj = holoMesaj.replace("&", "§");
                holoMesaj = holoMesaj.replace("%can%", tas.can + "");
                holo.appendTextLine(holoMesaj);
            }
        }
        return holo;
    }

    public static void tumMetinleriYarat() {
        Plugin pl = MetinMain.pl;
        // Deleting the plugin's holograms first keeps the rebuilt stones from stacking a second
        // hologram on top of the old one.
        for (Hologram holo : HologramsAPI.getHolograms(pl)) {
            holo.delete();
        }
        for (MetinTasi metin : MetinMain.taslar) {
            tasOlustur(metin);
        }
    }

}
