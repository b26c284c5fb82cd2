/*
 * Loads chat messages and one number from the plugin configuration into static fields that other
 * classes read; configYukle must run before any of them is used, and calling it again overwrites
 * them all.
 */
package galroNia.metinTasi;

import org.bukkit.configuration.ConfigurationSection;

public class ConfigMain {
    public static String prefix;
    public static String metinAdiGir;
    public static String yetkinYok;
    public static String metinYaziIptal;
    public static String metinOlusturuldu;
    public static int canlanmaSuresi;

    public static void configYukle(ConfigurationSection config) {
        prefix = mesaj(config, "Prefix");
        metinAdiGir = mesaj(config, "MetinAdiGir");
        yetkinYok = mesaj(config, "YetkinYok");
        metinYaziIptal = mesaj(config, "MetinYaziIptal");
        metinOlusturuldu = mesaj(config, "MetinOlusturuldu");
        // getInt gives 0 when the key is missing.
        canlanmaSuresi = config.getInt("Ayarlar.CanlanmaSuresi");
    }

    static String mesaj(ConfigurationSection config, String ad) {
        // Turns & into §, so &7 becomes §7; a missing key makes getString return null and replace
        // throw.
        return config.getString("Mesajlar." + ad).replace("&", "§");
    }
}
