/*
 * A block that drops a random mix of items when a player breaks it on the server, drawn from every
 * registered item minus a name blacklist. The break hook builds a static item list once. The drop
 * routine then picks a total count from maxItems and a number of distinct types capped by
 * maxTypes, and draws that many distinct items. It splits the total among them with random weights
 * and spawns each share as item entities in stacks no larger than the item's limit. The static
 * cache is shared by every instance of the block.
 */
package com.WELTANO.sxd_random_blocks.block;

import com.WELTANO.sxd_random_blocks.SXD_Random_Blocks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.ForgeRegistries;

public class AdvancedRandomBlock extends Block {
    /**
     * Upper bound that calculateActualDropCount uses to choose the total number of items per
     * break.
     */
    private final int maxItems;
    /**
     * Upper bound on distinct item types per break; it must be positive because it is passed as a
     * random bound.
     */
    private final int maxTypes;
    
    // 所有游戏内物品的缓存
    private static List<Item> ALL_ITEMS_CACHE = null;
    
    // 过滤用的物品名称黑名单
    private static final List<String> FILTERED_ITEM_PATTERNS = Arrays.asList(
        "air", "command_block", "barrier", "bedrock", "structure_void",
        "jigsaw", "light", "debug_stick", "knowledge_book", "spawn_egg"
    );

    public AdvancedRandomBlock(BlockBehaviour.Properties properties, int maxItems, int maxTypes) {
        super(properties);
        this.maxItems = maxItems;
        this.maxTypes = maxTypes;
    }
    
    /**
     * 初始化物品缓存
     */
    private static void initItemsCache() {
        // The cache is built lazily on the first break and never rebuilt afterwards.
        if (ALL_ITEMS_CACHE == null) {
            // Keeps only items whose m_41459_ is above zero. The drop routine uses that same value
            // as the stack limit when splitting a share, and a zero there would never shrink the
            // remaining count.
            ALL_ITEMS_CACHE = ForgeRegistries.ITEMS.getValues().stream()
                .filter(item -> {
                    String itemName = item.toString().toLowerCase();
                    
                    // 检查是否匹配过滤模式
                    for (String pattern : FILTERED_ITEM_PATTERNS) {
                        // A pattern matches anywhere in the lowercased name, so any item whose
                        // name merely contains a pattern such as light is excluded too, not only
                        // the exact item.
                        if (itemName.contains(pattern)) {
                            return false;
                        }
                    }
                    
                    // 确保物品可以发放
                    return item.m_41459_() > 0;
                })
                .collect(Collectors.toList());
                
            SXD_Random_Blocks.LOGGER.info("Loaded {} items for random drops", ALL_ITEMS_CACHE.size());
        }
    }

    // 不掉落默认物品，随机物品在玩家破坏方块时生成
    public void m_213646_(BlockState state, ServerLevel level, BlockPos pos, ItemStack tool, boolean dropExperience) {
    }
    
    // 玩家破坏方块时发放随机物品
    @Override
    public void m_5707_(Level level, BlockPos pos, BlockState state, Player player) {
        // The parent handling runs first, and the drops are made only when f_46443_ is false.
        super.m_5707_(level, pos, state, player);
        
        // 只在服务器端执行
        if (!level.f_46443_) {
            ServerLevel serverLevel = (ServerLevel) level;
            
            // 初始化物品缓存如果还没初始化
            initItemsCache();
            
            // If the filter removed everything, the method stops here, which also keeps the later
            // random draws from getting a bound of zero.
            if (ALL_ITEMS_CACHE.isEmpty()) {
                SXD_Random_Blocks.LOGGER.warn("No items available for random drops!");
                return;
            }
            
            // 生成随机数量和类型的物品
            generateAdvancedRandomDrops(serverLevel, pos, player);
        }
    }
    
    /**
     * The type count is the smallest of maxTypes, the item total and a draw from 1 to maxTypes, so
     * there are never more types than items and each type can get at least one. For example,
     * maxTypes 64, a total of 40 and a draw of 50 give 40 types.
     */
    private void generateAdvancedRandomDrops(ServerLevel level, BlockPos pos, Player player) {
        RandomSource random = level.m_213780_();
        
        // 确定要掉落的物品总数
        int actualItemsToDrop = calculateActualDropCount(random);
        
        // 确定要掉落的物品类型数量
        int actualTypesToDrop = Math.min(maxTypes, Math.min(actualItemsToDrop, 
                random.m_188503_(maxTypes) + 1));
        
        // 确保不会请求超过可用物品数量的类型
        if (ALL_ITEMS_CACHE.size() < actualTypesToDrop) {
            // This clamp covers a cache smaller than the type count so that the distinct-item loop
            // below can finish; the total is cut to match so each type still gets at least one.
            actualTypesToDrop = ALL_ITEMS_CACHE.size();
            actualItemsToDrop = Math.min(actualItemsToDrop, actualTypesToDrop);
        }
        
        // 随机选择有限数量的物品类型
        Set<Item> selectedItems = new HashSet<>();
        
        // A duplicate leaves the set unchanged and the loop simply draws again; the loop ends
        // because the target never exceeds the cache size.
        while (selectedItems.size() < actualTypesToDrop) {
            Item randomItem = ALL_ITEMS_CACHE.get(random.m_188503_(ALL_ITEMS_CACHE.size()));
            selectedItems.add(randomItem);
        }
        
        // 转换为列表以便分配数量
        List<Item> selectedItemsList = new ArrayList<>(selectedItems);
        
        // 随机分配物品数量到每个类型，确保总数正确
        Map<Item, Integer> itemDistribution = distributeItems(random, selectedItemsList, actualItemsToDrop);
        
        // 生成物品实体
        int totalDropped = 0;
        // The order of a HashMap is not fixed, so the order in which stacks spawn can vary.
        for (Map.Entry<Item, Integer> entry : itemDistribution.entrySet()) {
            Item item = entry.getKey();
            int count = entry.getValue();
            
            if (count <= 0) continue;
            
            totalDropped += count;
            
            // 根据物品堆叠上限确定分堆数量
            int maxStackSize = item.m_41459_();
            int remaining = count;
            
            while (remaining > 0) {
                // A share is split into full stacks plus a remainder; for example, a count of 100
                // with a limit of 64 gives stacks of 64 and then 36.
                int stackSize = Math.min(remaining, maxStackSize);
                ItemStack itemStack = new ItemStack(item, stackSize);
                
                // 为物品添加稍微随机的位置以使其自然分散
                double offsetX = 0.5 + (random.m_188500_() - 0.5) * 0.8;
                // Taking each draw as a value from 0 to 1, x and z land between 0.1 and 0.9 inside
                // the block and y between 0.5 and 1.3, so stacks start near the centre and above
                // it.
                double offsetY = 0.5 + random.m_188500_() * 0.8;
                double offsetZ = 0.5 + (random.m_188500_() - 0.5) * 0.8;
                
                // With draws from 0 to 1, the velocity set next is at most 0.075 sideways in
                // either direction and 0.1 to 0.3 upward.
                ItemEntity itemEntity = new ItemEntity(
                    level,
                    pos.m_123341_() + offsetX,
                    pos.m_123342_() + offsetY,
                    pos.m_123343_() + offsetZ,
                    itemStack
                );
                
                // 给物品更稳定的初始速度
                itemEntity.m_20334_(
                    (random.m_188500_() - 0.5) * 0.15,
                    random.m_188500_() * 0.2 + 0.1,  // 小幅向上推力
                    (random.m_188500_() - 0.5) * 0.15
                );
                
                itemEntity.m_32010_(10);
                
                level.m_7967_(itemEntity);
                
                remaining -= stackSize;
            }
        }
        
        // totalDropped adds up every share and so equals the chosen total.
        SXD_Random_Blocks.LOGGER.debug("Generated {} random items of {} types", totalDropped, actualTypesToDrop);
    }
    
    /**
     * 计算实际掉落数量，根据配置和随机性
     */
    private int calculateActualDropCount(RandomSource random) {
        // Worked ranges, treating the draw as 0 up to one below its bound: maxItems 10 gives 8 to
        // 10, 30 gives 20 plus 0 to 10 (so 20 to 30), 64 gives 30 to 64, and 128 gives 64 to 128.
        // Each branch tops out at exactly maxItems.
        if (maxItems <= 1) {
            return 1;
        }
        // 如果配置的最大值较小，使用更简单的逻辑
        else if (maxItems <= 10) {
            return Math.max(1, maxItems - random.m_188503_(3));
        }
        // 为中等值范围设计的平衡逻辑
        else if (maxItems <= 30) {
            return 20 + random.m_188503_(maxItems - 19);
        }
        // 为大值设计的逻辑
        else if (maxItems <= 64) {
            return 30 + random.m_188503_(maxItems - 29);
        }
        // 超过64的情况
        else {
            return 64 + random.m_188503_(maxItems - 63);
        }
    }
    
    /**
     * 将总数随机分配到选定的物品中
     */
    private Map<Item, Integer> distributeItems(RandomSource random, List<Item> items, int totalCount) {
        // Every type first gets one item, which is possible because the caller never asks for more
        // types than items. The rest are handed out one at a time by weight, so the shares always
        // sum to totalCount.
        Map<Item, Integer> distribution = new HashMap<>();
        
        // 如果物品种类为1，只需分配总数
        if (items.size() == 1) {
            // A single type takes the whole total and skips the weighting.
            distribution.put(items.get(0), totalCount);
            return distribution;
        }
        
        // 为每个物品初始化1
        for (Item item : items) {
            distribution.put(item, 1); // 至少每个物品要有一个
        }
        
        // 减去预分配的数量（size）
        totalCount -= items.size();
        
        // 按权重随机分配
        if (totalCount > 0) {
            List<Integer> weights = new ArrayList<>();
            
            // 为每个物品创建一个随机权重
            for (int i = 0; i < items.size(); i++) {
                // Weights run from 1 to 5. For example, three items weighted 2, 5 and 1 give a
                // total of 8, and a draw of 0 to 1 picks the first item, 2 to 6 the second and 7
                // the third.
                weights.add(random.m_188503_(5) + 1);
            }
            
            int totalWeight = weights.stream().mapToInt(Integer::intValue).sum();
            
            // 逐一分配剩余数量
            for (int i = 0; i < totalCount; i++) {
                int randomValue = random.m_188503_(totalWeight);
                int cumulativeWeight = 0;
                
                for (int j = 0; j < items.size(); j++) {
                    cumulativeWeight += weights.get(j);
                    // The cumulative scan always finds an item because the draw is below the
                    // weight total.
                    if (randomValue < cumulativeWeight) {
                        Item selectedItem = items.get(j);
                        distribution.put(selectedItem, distribution.get(selectedItem) + 1);
                        break;
                    }
                }
            }
        }
        
        return distribution;
    }
}
