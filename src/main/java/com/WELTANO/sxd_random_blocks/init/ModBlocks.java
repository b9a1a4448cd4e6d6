/*
 * Declares deferred registers for blocks and items under the mod id, with five random blocks that
 * differ only in the maxItems and maxTypes passed to the shared factory, and one block item per
 * block under the same id. Nothing is created until register hooks both registers to the mod event
 * bus, which the main mod class does in its constructor. The item suppliers then fetch their
 * block, which relies on blocks being registered before items.
 */
package com.WELTANO.sxd_random_blocks.init;

import com.WELTANO.sxd_random_blocks.SXD_Random_Blocks;
import com.WELTANO.sxd_random_blocks.block.AdvancedRandomBlock;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, SXD_Random_Blocks.MOD_ID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, SXD_Random_Blocks.MOD_ID);

    // 五种不同程度随机物品的方块
    public static final RegistryObject<Block> LOW_RANDOM_BLOCK = BLOCKS.register("low_random_block",
        () -> createAdvancedRandomBlock(1, 1));
    /**
     * Each pair is passed as maxItems and then maxTypes; for example, 10 and 10 give 8 to 10 items
     * per break, and 30 and 30 give 20 to 30.
     */
    public static final RegistryObject<Block> MEDIUM_RANDOM_BLOCK = BLOCKS.register("medium_random_block",
        () -> createAdvancedRandomBlock(10, 10));
    public static final RegistryObject<Block> HIGH_RANDOM_BLOCK = BLOCKS.register("high_random_block",
        () -> createAdvancedRandomBlock(30, 30));
    public static final RegistryObject<Block> TOP_RANDOM_BLOCK = BLOCKS.register("top_random_block",
        () -> createAdvancedRandomBlock(64, 64));
    /**
     * A value of 128 falls in the top band of the drop count, giving 64 to 128 items per break.
     */
    public static final RegistryObject<Block> ULTIMATE_RANDOM_BLOCK = BLOCKS.register("ultimate_random_block",
        () -> createAdvancedRandomBlock(128, 128));

    // 创建对应的物品
    public static final RegistryObject<Item> LOW_RANDOM_BLOCK_ITEM = ITEMS.register("low_random_block",
        () -> new BlockItem(LOW_RANDOM_BLOCK.get(), new Item.Properties()));
    /**
     * Each block item uses its block's id, so the block and its item resolve under one name.
     */
    public static final RegistryObject<Item> MEDIUM_RANDOM_BLOCK_ITEM = ITEMS.register("medium_random_block",
        () -> new BlockItem(MEDIUM_RANDOM_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> HIGH_RANDOM_BLOCK_ITEM = ITEMS.register("high_random_block",
        () -> new BlockItem(HIGH_RANDOM_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> TOP_RANDOM_BLOCK_ITEM = ITEMS.register("top_random_block",
        () -> new BlockItem(TOP_RANDOM_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> ULTIMATE_RANDOM_BLOCK_ITEM = ITEMS.register("ultimate_random_block",
        () -> new BlockItem(ULTIMATE_RANDOM_BLOCK.get(), new Item.Properties()));

    /**
     * Call this once with the mod bus; it hooks both registers, and the creative tab in the main
     * class reads the items registered here.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
        ITEMS.register(eventBus);
        // 将ModBlocks注册到事件总线
    }
    
    // 辅助方法来创建随机方块
    private static AdvancedRandomBlock createAdvancedRandomBlock(int maxItems, int maxTypes) {
        // A fresh properties object is built on each call, and all five blocks receive the same
        // values, so they differ only in their drop limits.
        return new AdvancedRandomBlock(
            BlockBehaviour.Properties.m_284310_()
                .m_60978_(0.6f)
                .m_155956_(3600000.0f)
                .m_60918_(Blocks.f_50440_.m_49966_().m_60827_())
                .m_155954_(0.6f),
            maxItems, maxTypes
        );
    }
}
