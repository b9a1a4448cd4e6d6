// Stand-in for Minecraft/Forge (not served here).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;

public class Level {
    // isClientSide
    public final boolean f_46443_;
    private final RandomSource random = new RandomSource();
    private final List<ItemEntity> entities = new ArrayList<>();

    /**
     * Only the side flag is taken, unlike the game's Level, whose constructor takes many more
     * arguments.
     */
    public Level(boolean clientSide) {
        f_46443_ = clientSide;
    }

    // getRandom
    public RandomSource m_213780_() {
        return random;
    }

    // addFreshEntity
    public boolean m_7967_(ItemEntity entity) {
        return entities.add(entity);
    }

    public List<ItemEntity> getEntities() {
        return entities;
    }
}
