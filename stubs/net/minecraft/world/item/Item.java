// Stand-in for Minecraft/Forge (not served here).
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Item {
    private final int maxStackSize;

    public Item(Properties properties) {
        maxStackSize = properties.maxStackSize;
    }

    // getMaxStackSize
    public int m_41459_() {
        return maxStackSize;
    }

    /** The item's registry path, e.g. light_blue_wool, as the game prints an item. */
    @Override
    public String toString() {
        String key = String.valueOf(ForgeRegistries.ITEMS.getKey(this));
        return key.substring(key.indexOf(':') + 1);
    }

    public static class Properties {
        private int maxStackSize = 64;

        // stacksTo
        public Properties m_41487_(int maxStackSize) {
            this.maxStackSize = maxStackSize;
            return this;
        }
    }
}
