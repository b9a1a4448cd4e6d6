// Stand-in for Minecraft/Forge (not served here).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.SoundType;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public static class Properties {
        float destroyTime;
        float explosionResistance;
        SoundType soundType;

        // of
        public static Properties m_284310_() {
            return new Properties();
        }

        // strength
        public Properties m_60978_(float strength) {
            destroyTime = strength;
            // Neither this nor m_155956_ raises a negative resistance to zero, as the game's
            // versions do.
            explosionResistance = strength;
            return this;
        }

        // explosionResistance
        public Properties m_155956_(float resistance) {
            explosionResistance = resistance;
            return this;
        }

        // sound
        public Properties m_60918_(SoundType sound) {
            soundType = sound;
            return this;
        }

        // destroyTime
        public Properties m_155954_(float time) {
            destroyTime = time;
            return this;
        }
    }
}
