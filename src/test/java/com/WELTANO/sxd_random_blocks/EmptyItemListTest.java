/*
 * Checks the case where the mod's blocks exist but the item registry holds nothing. The mod is
 * built and only the block RegisterEvent is posted, then breaking the top block must log the
 * warning and spawn no entity.
 */
package com.WELTANO.sxd_random_blocks;

import static org.junit.jupiter.api.Assertions.*;

import com.WELTANO.sxd_random_blocks.init.ModBlocks;

import example.Start;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

import org.junit.jupiter.api.Test;

/** Its own JVM: the item list is built once, here while the blocks are registered but no item is. */
class EmptyItemListTest {
    @Test
    void breakingWithNoItemsWarnsAndDropsNothing() {
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        new SXD_Random_Blocks(context);
        context.getModEventBus().post(new RegisterEvent(ForgeRegistries.BLOCKS));
        ServerLevel level = new ServerLevel();
        // logOf captures System.err, where the logger's warning line is expected.
        assertTrue(RandomBlocksTest.logOf(() -> Start.breakBlock(level, ModBlocks.TOP_RANDOM_BLOCK.get()))
                .contains("WARN com.WELTANO.sxd_random_blocks.SXD_Random_Blocks - No items available for random drops!"));
        assertEquals(0, level.getEntities().size());
    }
}
