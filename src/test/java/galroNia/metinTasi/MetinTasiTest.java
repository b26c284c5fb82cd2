/*
 * Drives the plugin end to end through the stub Server's console. Each test starts a fresh server
 * on a temporary folder and makes player a an op who is sneaking. It then sends place, chat and
 * tick commands and checks messages, blocks, holograms, particle counts and saved data. The cases
 * cover creating a stone, cancelling and lacking permission, loading saved stones at start, and
 * the hologram of a stone with zero can and a kiranKisi.
 */
package galroNia.metinTasi;

import static galroNia.metinTasi.ConfigMain.*;
import static java.util.Arrays.asList;
import static org.bukkit.Material.*;
import static org.junit.Assert.*;

import com.github.fierioziy.particlenativeapi.api.Particles_1_8;
import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;
import galroNia.metinTasi.Eventler.MetinYaratEvent;
import java.nio.file.Files;
import org.bukkit.*;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class MetinTasiTest {
    @Rule public TemporaryFolder klasor = new TemporaryFolder();
    Server s;

    @Before public void baslat() throws Exception {
        s = new Server();
        s.enable(klasor.getRoot());
        // The sneak command toggles, and sneaking starts false, so this one call turns it on.
        konsol("a", "op a", "sneak a");
    }

    /**
     * Returns the player's whole message list, not only the messages these lines produced.
     */
    Object konsol(String oyuncu, String... satirlar) throws Exception {
        for (String satir : satirlar) s.console(satir);
        return s.getPlayer(oyuncu).messages;
    }

    Material blok(int y) { return Bukkit.getWorld("world").getBlockAt(0, y, 0).getType(); }

    @Test public void olusturma() throws Exception {
        // Particles_1_8.sent is static and never reset, so the check uses the difference from this
        // value.
        int once = Particles_1_8.sent;
        String sor = prefix + " " + metinAdiGir;
        assertEquals(asList(sor, sor, sor, prefix + " §7Taş Metini §aoluşturuldu."),
                konsol("a", "place a 0 4 0 BEDROCK", "place a 0 9 0 DIRT", "chat a tass", "chat a §ftAS", "tick 61"));
        assertEquals(asList(BEDROCK, STONE, AIR), asList(blok(4), blok(5), blok(9)));
        assertEquals(asList("§7Taş Metini", "§7Can: §c100", "§7Son vuran: §fYOK"), MetinMain.taslar.get(0).holo.lines);
        assertEquals(420, Particles_1_8.sent - once);
        // The saved Y is the bedrock's 4, while the stone block above sits at 5.
        assertEquals(4, MetinMain.data.get("Taslar.MetinTasi_0.Y"));
    }

    @Test public void iptalVeYetki() throws Exception {
        // Player b gets only the permission message; a's second message, checked next, is the
        // cancel reply.
        assertEquals(asList(prefix + " " + yetkinYok), konsol("b", "place a 0 4 0 BEDROCK", "chat a IPTAL", "place b 0 5 0 BEDROCK"));
        assertEquals(prefix + " " + metinYaziIptal, s.getPlayer("a").messages.get(1));
        assertTrue(MetinYaratEvent.map.isEmpty());
    }

    @Test public void baslangic() throws Exception {
        // Two saved stones: one in world yok, which the stub server does not have, and one of type
        // Elmas in world, expected one block above its Y of 8.
        Files.write(klasor.newFile("data.yml").toPath(), ("Taslar: {MetinTasi_0: {X: 1, Y: 8, Z: 0, Dunya: yok, Tur: Tas},"
                + " MetinTasi_2: {X: 0, Y: 8, Z: 0, Dunya: world, Tur: Elmas}}").getBytes());
        // A second enable on the same folder, so the data.yml written above is read.
        baslat();
        assertEquals(DIAMOND_BLOCK, blok(9));
        // A new plugin instance is the key here, so the count holds only the stone in the existing
        // world.
        assertEquals(1, HologramsAPI.getHolograms(MetinMain.pl).size());
        konsol("a", "place a 0 4 0 BEDROCK", "chat a tas");
        // Keys 0 and 2 are taken, so the new stone is saved under the free MetinTasi_1.
        assertEquals("Tas", MetinMain.data.get("Taslar.MetinTasi_1.Tur"));
    }

    @Test public void oluHologram() {
        MetinTasi tas = new MetinTasi(0, "a", 0, 1, 0, "world", null, "Tas", "STONE", "&7T", 125);
        // A kalanSure of 125 is rendered as 2d 5s, and &7 in isim becomes §7.
        assertEquals(asList("§7T", "§7Kıran: §fa", "§7Canlanma: §e2d 5s"), MetinYaratEvent.hologramYarat(tas).lines);
        tas.kalanSure = null;
        MetinYaratEvent.hologramYarat(tas);
        // hologramYarat fills a null kalanSure, here with 300.
        assertEquals(300, (int) tas.kalanSure);
    }
}
