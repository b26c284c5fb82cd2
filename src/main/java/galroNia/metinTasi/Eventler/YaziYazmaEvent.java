/*
 * Finishes stone creation for players whom MetinYaratEvent marked as waiting. Each of their chat
 * messages is cancelled and read either as "iptal", which clears the waiting state, or as a stone
 * type key under "Ayarlar.Taslar". On a match, a MetinTasi is built from that type's configured
 * health, block and name, added to MetinMain.taslar, built on the main thread and saved under the
 * next free data key; only then is the waiting state cleared.
 */
package galroNia.metinTasi.Eventler;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.Plugin;

import galroNia.metinTasi.ConfigMain;
import galroNia.metinTasi.MetinMain;
import galroNia.metinTasi.MetinTasi;

public class YaziYazmaEvent implements Listener {
    @EventHandler
    void yaziYazmak(AsyncPlayerChatEvent e) {
        if (MetinYaratEvent.map.get(e.getPlayer()) != null) {

            e.setCancelled(true);

            // "iptal" is compared without regard to case.
            if (e.getMessage().equalsIgnoreCase("iptal")) {
                MetinYaratEvent.map.remove(e.getPlayer());
                MetinYaratEvent.mapX.remove(e.getPlayer());
                MetinYaratEvent.mapY.remove(e.getPlayer());
                MetinYaratEvent.mapZ.remove(e.getPlayer());
                MetinYaratEvent.mapDunya.remove(e.getPlayer());
                e.getPlayer().sendMessage(ConfigMain.prefix + " " + ConfigMain.metinYaziIptal);
                return;
            }
            Plugin pl = MetinMain.pl;


            String tur = null;
            int can = 0;
            String blok = "";
            String isim = "";
            boolean dogruYazi = false;

            // "§f" codes are removed before the case-insensitive key match, and tur keeps the
            // config key's own spelling.
            String mesaj =  e.getMessage().replace("§f", "");

            for (String tas : pl.getConfig().getConfigurationSection("Ayarlar.Taslar").getKeys(false)) {
                if (tas.equalsIgnoreCase(mesaj)) {
                    dogruYazi = true;
                    tur = tas;

                    can = pl.getConfig().getInt("Ayarlar.Taslar."+tas+".Can");
                    blok = pl.getConfig().getString("Ayarlar.Taslar."+tas+".Blok");
                    isim = pl.getConfig().getString("Ayarlar.Taslar."+tas+".Isim");

                    break;
                }
            }

            // On an unknown name the player stays waiting and can try again.
            if (!dogruYazi) {
                e.getPlayer().sendMessage(ConfigMain.prefix  + " " +  ConfigMain.metinAdiGir);
                return;
            }

            int x = MetinYaratEvent.mapX.get(e.getPlayer());
            int y = MetinYaratEvent.mapY.get(e.getPlayer());
            int z = MetinYaratEvent.mapZ.get(e.getPlayer());
            String dunya = MetinYaratEvent.mapDunya.get(e.getPlayer());

            // The stone goes one block above the stored bedrock, while the data file below keeps
            // the bedrock's y.
            MetinTasi tas = new MetinTasi(can, null,x,y+1,z,dunya,null, tur, blok, isim, null);
            MetinMain.taslar.add(tas);

            // The chat event runs off the main thread, and world changes in tasOlustur must run on
            // it, so they are scheduled there.
            Bukkit.getServer().getScheduler().runTask(pl, () -> {
                MetinYaratEvent.tasOlustur(tas);
            });

            String metinKod = MetinYaratEvent.metinIsim();

            MetinMain.data.set("Taslar." + metinKod + ".X", x);
            MetinMain.data.set("Taslar." + metinKod + ".Y", y);
            MetinMain.data.set("Taslar." + metinKod + ".Z", z);
            MetinMain.data.set("Taslar." + metinKod + ".Dunya", dunya);
            MetinMain.data.set("Taslar." + metinKod + ".Tur", tur);

            MetinMain.dataKaydet();

            e.getPlayer().sendMessage(ConfigMain.prefix + " " + ConfigMain.metinOlusturuldu.replace("%tas%", tas.isim).replace("&","§"));

            // The waiting state is cleared only after the stone is saved, so no branch that
            // returns early leaves a half-made stone.
            MetinYaratEvent.map.remove(e.getPlayer());
            MetinYaratEvent.mapX.remove(e.getPlayer());
            MetinYaratEvent.mapY.remove(e.getPlayer());
            MetinYaratEvent.mapZ.remove(e.getPlayer());
            MetinYaratEvent.mapDunya.remove(e.getPlayer());
        }
    }
}
