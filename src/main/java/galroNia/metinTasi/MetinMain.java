/*
 * Starts the plugin. onEnable stores the plugin, the data.yml contents and the particle API in
 * statics, loads ConfigMain, and registers both listeners. It then rebuilds the stone list from
 * the Taslar entries of data.yml and hands over to MetinYaratEvent.tumMetinleriYarat. The statics
 * stay null until onEnable runs, and dataKaydet writes data back to the same file.
 */
package galroNia.metinTasi;

import com.github.fierioziy.particlenativeapi.api.ParticleNativeAPI;
import com.github.fierioziy.particlenativeapi.plugin.ParticleNativePlugin;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

import galroNia.metinTasi.Eventler.MetinYaratEvent;
import galroNia.metinTasi.Eventler.YaziYazmaEvent;

public class MetinMain extends JavaPlugin {
    public static MetinMain pl;
    public static YamlConfiguration data;
    public static ParticleNativeAPI api;
    public static List<MetinTasi> taslar;

    @Override
    public void onEnable() {
        pl = this;
        saveDefaultConfig();
        // Runs after saveDefaultConfig, so on a first start the copied default config.yml is what
        // gets read.
        ConfigMain.configYukle(getConfig());
        data = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "data.yml"));
        api = ParticleNativePlugin.getAPI();
        getServer().getPluginManager().registerEvents(new MetinYaratEvent(), this);
        getServer().getPluginManager().registerEvents(new YaziYazmaEvent(), this);

        taslar = new ArrayList<>();
        ConfigurationSection kayitlar = data.getConfigurationSection("Taslar");
        // With no Taslar section the loop has nothing to run over; each key, such as MetinTasi_0,
        // names one saved stone.
        for (String kod : kayitlar == null ? new ArrayList<String>() : kayitlar.getKeys(false)) {
            ConfigurationSection k = kayitlar.getConfigurationSection(kod);
            // Tur selects a type under Ayarlar.Taslar in config.yml, which supplies Can, Blok and
            // Isim; loaded stones start with no kiranKisi, hologram or kalanSure.
            ConfigurationSection tur = getConfig().getConfigurationSection("Ayarlar.Taslar." + k.getString("Tur"));
            // The saved Y is the bedrock's, so the stone goes one above it, as in YaziYazmaEvent.
            taslar.add(new MetinTasi(tur.getInt("Can"), null, k.getInt("X"), k.getInt("Y") + 1, k.getInt("Z"), k.getString("Dunya"), null,
                    k.getString("Tur"), tur.getString("Blok"), tur.getString("Isim"), null));
        }
        MetinYaratEvent.tumMetinleriYarat();
    }

    public static void dataKaydet() {
        try {
            data.save(new File(pl.getDataFolder(), "data.yml"));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
