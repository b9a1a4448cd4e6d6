// Stand-in for Minecraft/Forge (not served here).
package net.minecraftforge.registries;

import java.util.Objects;

/** A registry entry by key, there once its registration event has run. */
public class RegistryObject<T> {
    private final String key;
    private final ForgeRegistry<? super T> registry;

    RegistryObject(String key, ForgeRegistry<? super T> registry) {
        this.key = key;
        this.registry = registry;
    }

    @SuppressWarnings("unchecked")
    public T get() {
        return (T) Objects.requireNonNull(registry.getValue(key), () -> "Registry Object not present: " + key);
    }
}
