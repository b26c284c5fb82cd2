/*
 * Mutable state of one stone, held by reference in MetinMain.taslar: its can, block coordinates
 * and world name, type key with the block and isim from config, and holo, kiranKisi and kalanSure,
 * each of which may be null.
 */
package galroNia.metinTasi;

import com.gmail.filoghost.holographicdisplays.api.Hologram;

public class MetinTasi {
    public int can;
    public String kiranKisi;
    public int x, y, z;
    public String dunya;
    public Hologram holo;
    public String tur, blok, isim;
    public Integer kalanSure;

    public MetinTasi(int can, String kiranKisi, int x, int y, int z, String dunya, Hologram holo, String tur, String blok, String isim, Integer kalanSure) {
        this.can = can;
        this.kiranKisi = kiranKisi;
        this.x = x;
        this.y = y;
        this.z = z;
        this.dunya = dunya;
        this.holo = holo;
        this.tur = tur;
        this.blok = blok;
        this.isim = isim;
        this.kalanSure = kalanSure;
    }
}
