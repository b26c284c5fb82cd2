// Stand-in for Bukkit's ConfigurationSection.
package org.bukkit.configuration;

import java.util.*;

@SuppressWarnings("unchecked")
public class ConfigurationSection {
    protected Map<String, Object> map;

    public ConfigurationSection(Map<String, Object> map) { this.map = map; }

    public Object get(String path) {
        Object value = map;
        for (String key : path.split("\\.")) value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return value;
    }

    public void set(String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> section = map;
        for (int i = 0; i < keys.length - 1; i++) section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
        section.put(keys[keys.length - 1], value);
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof Map ? new ConfigurationSection((Map<String, Object>) value) : null;
    }

    /**
     * Ignores deep and gives only top-level keys; Bukkit with true also lists nested paths.
     */
    public Set<String> getKeys(boolean deep) { return map.keySet(); }

    public String getString(String path) { return Objects.toString(get(path), null); }

    public int getInt(String path) { Object value = get(path); return value instanceof Number ? ((Number) value).intValue() : 0; }

    public List<String> getStringList(String path) { Object value = get(path); return value instanceof List ? (List<String>) value : new ArrayList<>(); }
}
