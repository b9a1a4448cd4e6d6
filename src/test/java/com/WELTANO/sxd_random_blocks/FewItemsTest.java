package com.WELTANO.sxd_random_blocks;

import static org.junit.jupiter.api.Assertions.*;

import java.time.Duration;
import java.util.List;

import com.WELTANO.sxd_random_blocks.init.ModBlocks;

import example.Start;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;

import org.junit.jupiter.api.Test;

/** Its own JVM: the item list is built once, here from the mod's five block items alone. */
class FewItemsTest {
    @Test
    void drawingMoreKindsThanItemsEndsWithNoMoreItemsThanThereAre() {
        Start.load("Tester");
        ServerLevel level = new ServerLevel();
        // With this seed the ultimate block draws 107 kinds, more than the five items.
        level.m_213780_().setSeed(0);
        List<ItemEntity> spawned = assertTimeoutPreemptively(Duration.ofSeconds(10),
                () -> Start.breakBlock(level, ModBlocks.ULTIMATE_RANDOM_BLOCK.get()));
        assertTrue(spawned.stream().mapToInt(entity -> entity.stack.count()).sum() <= 5);
    }
}
