// Stand-in for Minecraft/Forge (not served here).
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;

public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    // getSoundType
    public SoundType m_60827_() {
        // This reads the block's properties, while the game asks the block, so an override of its
        // sound type counts there.
        return block.properties.soundType;
    }
}
