/*
 * Loads the mod once through Start.load while capturing its log. It then registers 128 numbered
 * items with stack sizes cycling 64, 16 and 1, four of the game's item names, and one item with a
 * max stack size of 0. The tests check the registered blocks, block items and tab, the startup log
 * lines, the tab's title, icon and order, the language and model files, and each tier's drops on
 * fresh server and client levels. Every test shares the static registries and the captured log.
 */
package com.WELTANO.sxd_random_blocks;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.WELTANO.sxd_random_blocks.block.AdvancedRandomBlock;

import example.Start;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;

/** The mod loaded as the start loads it, beside 128 of the game's items and some that the filter leaves out. */
// An item kept in the list with a max stack size of 0 would split its drops forever.
@Timeout(value = 20, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class RandomBlocksTest {
    /**
     * Tier names in the order the tab must list them; the ranges array follows the same order.
     */
    private static final List<String> TIERS = List.of("low", "medium", "high", "top", "ultimate");
    private static String log;

    /** What the mod logs while the action runs. */
    static String logOf(Runnable action) {
        // The real stream is restored in finally, so output after an exception in the action goes
        // back to the console.
        PrintStream err = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // Auto-flush happens on println, and UTF-8 is used for both writing and decoding so
        // non-ASCII log lines compare intact.
        System.setErr(new PrintStream(captured, true, StandardCharsets.UTF_8));
        try {
            action.run();
        } finally {
            System.setErr(err);
        }
        return captured.toString(StandardCharsets.UTF_8);
    }

    private static String key(String tier) {
        return "sxd_random_blocks:" + tier + "_random_block";
    }

    private static Block block(String tier) {
        return ForgeRegistries.BLOCKS.getValue(key(tier));
    }

    @BeforeAll
    static void load() {
        log = logOf(() -> Start.load("Tester"));
        // i % 3 picks the stack size: item_0 gets 64, item_1 gets 16, item_2 gets 1, and item_3
        // gets 64 again.
        for (int i = 0; i < 128; i++) {
            Start.registerGameItem("item_" + i, i % 3 == 0 ? 64 : i % 3 == 1 ? 16 : 1);
        }
        // Only load ran, so these are new keys; filteredAndUnstackableItemsNeverDrop requires none
        // of them to drop.
        for (String name : List.of("air", "light_blue_wool", "bedrock", "pig_spawn_egg")) {
            Start.registerGameItem(name, 64);
        }
        Start.registerGameItem("unstackable", 0);
    }

    @Test
    void loadingRegistersEachBlockWithItsItemTheTabAndRunsTheListeners() {
        for (String tier : TIERS) {
            // The block item under each key must wrap the very block object stored under that key.
            assertInstanceOf(AdvancedRandomBlock.class, block(tier));
            assertSame(block(tier), ((BlockItem) ForgeRegistries.ITEMS.getValue(key(tier))).getBlock());
        }
        assertSame(SXD_Random_Blocks.RANDOM_BLOCKS_TAB.get(), Registries.f_279569_.getValue("sxd_random_blocks:random_blocks_tab"));
        // The third line must carry the name passed to Start.load, here Tester.
        for (String line : List.of("SXD Random Blocks 模组初始化完成！", "SXD Random Blocks 客户端设置完成！", "玩家名称 >> Tester",
                "SXD Random Blocks 模组已加载到服务器！")) {
            assertTrue(log.contains(line), line);
        }
    }

    @Test
    void tabShowsItsTitleTheTopBlockAndTheTiersInOrder() {
        CreativeModeTab tab = SXD_Random_Blocks.RANDOM_BLOCKS_TAB.get();
        assertEquals("itemGroup.sxd_random_blocks.random_blocks", tab.getDisplayName().key());
        assertEquals("top_random_block", tab.getIconItem().item().toString());
        // Item has no equals of its own, so this compares the tab's items to the registered ones
        // by identity and order.
        assertEquals(TIERS.stream().map(tier -> ForgeRegistries.ITEMS.getValue(key(tier))).toList(),
                tab.getDisplayItems().stream().map(ItemStack::item).toList());
    }

    @Test
    void resourcesNameAndDrawEveryBlockAndTheTab() throws IOException {
        String lang = new String(getClass().getResourceAsStream("/assets/sxd_random_blocks/lang/en_us.json").readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(lang.contains('"' + SXD_Random_Blocks.RANDOM_BLOCKS_TAB.get().getDisplayName().key() + '"'));
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            String name = ForgeRegistries.BLOCKS.getKey(block).replace("sxd_random_blocks:", "");
            assertTrue(lang.contains("\"block.sxd_random_blocks." + name + '"'), name);
            assertNotNull(getClass().getResource("/assets/sxd_random_blocks/blockstates/" + name + ".json"), name);
            assertNotNull(getClass().getResource("/assets/sxd_random_blocks/models/item/" + name + ".json"), name);
        }
    }

    @Test
    void breakingOnTheServerDropsEachTiersCountInStacksAroundTheBlock() {
        // Inclusive bounds on each break's total count, in TIERS order; for example, medium must
        // drop 8 to 10 items in all.
        int[][] ranges = {{1, 1}, {8, 10}, {20, 30}, {30, 64}, {64, 128}};
        for (int tier = 0; tier < TIERS.size(); tier++) {
            for (int i = 0; i < 50; i++) {
                // No more kinds than items, so the count's bound bounds the kinds too.
                int total = 0;
                for (ItemEntity entity : Start.breakBlock(new ServerLevel(), block(TIERS.get(tier)))) {
                    ItemStack stack = entity.stack;
                    total += stack.count();
                    // Counts are checked against each item's own max, so drops of an item that
                    // stacks to 1 must come as single stacks.
                    assertTrue(stack.count() >= 1 && stack.count() <= stack.item().m_41459_());
                    // pickupDelay starts at 0 in an ItemEntity, so 10 shows that every spawned
                    // entity had it set.
                    assertEquals(10, entity.pickupDelay);
                    // The block is at 0, 64, 0: x and z stay 0.1 inside its sides, and y runs from
                    // its middle to 0.3 above its top.
                    assertTrue(entity.x >= 0.1 && entity.x <= 0.9 && entity.y >= 64.5 && entity.y <= 65.3
                            && entity.z >= 0.1 && entity.z <= 0.9);
                }
                assertTrue(total >= ranges[tier][0] && total <= ranges[tier][1], TIERS.get(tier) + ": " + total);
            }
        }
    }

    @Test
    void filteredAndUnstackableItemsNeverDrop() {
        for (int i = 0; i < 20; i++) {
            for (ItemEntity entity : Start.breakBlock(new ServerLevel(), block("ultimate"))) {
                String name = entity.stack.item().toString();
                // Only the numbered items and the mod's own block items pass; the four game names
                // and unstackable fit neither pattern.
                assertTrue(name.startsWith("item_") || name.endsWith("_random_block"), name);
            }
        }
    }

    @Test
    void breakingOnTheClientSpawnsNothing() {
        assertEquals(List.of(), Start.breakBlock(new Level(true), block("top")));
    }
}
