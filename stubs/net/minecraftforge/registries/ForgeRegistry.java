// Stand-in for Minecraft/Forge (not served here).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/** The entries of one kind, by key (modid:name), in the order they were registered. */
public class ForgeRegistry<T> {
    private final Map<String, T> entries = new LinkedHashMap<>();

    public void register(String key, T value) {
        entries.put(key, value);
    }

    public T getValue(String key) {
        return entries.get(key);
    }

    public String getKey(T value) {
        for (Map.Entry<String, T> entry : entries.entrySet()) {
            if (entry.getValue() == value) {
                return entry.getKey();
            }
        }
        return null;
    }

    public Collection<T> getValues() {
        return entries.values();
    }
}
