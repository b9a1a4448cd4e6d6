/*
 * Sets up the mod: a deferred register holds one creative tab listing the five random block items,
 * and the constructor hooks that register, plus the block and item registers from ModBlocks, onto
 * the mod event bus. The lifecycle hooks only log. Common setup arrives through a listener on the
 * mod bus, and server start arrives because this instance is registered on the Forge bus. Client
 * setup arrives through a static subscriber class that is loaded only on the client.
 */
package com.WELTANO.sxd_random_blocks;

import com.WELTANO.sxd_random_blocks.init.ModBlocks;
import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

import org.slf4j.Logger;

@Mod(SXD_Random_Blocks.MOD_ID)
public class SXD_Random_Blocks {

    // 模组ID，用于注册和识别
    public static final String MOD_ID = "sxd_random_blocks";
    
    // 日志记录器
    public static final Logger LOGGER = LogUtils.getLogger();

    // 延迟注册管理器，用于需要延迟加载的对象
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = 
            DeferredRegister.create(Registries.f_279569_, MOD_ID);

    /**
     * The icon and the display list are lambdas, so the block items are looked up only when the
     * tab is built or shown, after the registers have run. Calling get() earlier would fail
     * because the entries are not yet filled. Items appear in the tab in the listed order, from
     * low to ultimate.
     */
    public static final RegistryObject<CreativeModeTab> RANDOM_BLOCKS_TAB = 
            CREATIVE_MODE_TABS.register("random_blocks_tab", () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.sxd_random_blocks.random_blocks"))
                    .m_257737_(() -> new ItemStack(ModBlocks.TOP_RANDOM_BLOCK_ITEM.get()))
                    .m_257501_((parameters, output) -> {
                        // 显示各种随机方块
                        output.m_246326_(ModBlocks.LOW_RANDOM_BLOCK_ITEM.get());
                        output.m_246326_(ModBlocks.MEDIUM_RANDOM_BLOCK_ITEM.get());
                        output.m_246326_(ModBlocks.HIGH_RANDOM_BLOCK_ITEM.get());
                        output.m_246326_(ModBlocks.TOP_RANDOM_BLOCK_ITEM.get());
                        output.m_246326_(ModBlocks.ULTIMATE_RANDOM_BLOCK_ITEM.get());
                    })
                    .m_257652_());

    /**
     * Every deferred register must be hooked to the mod bus here, during construction and before
     * the registry events fire; a register left out here never adds its entries.
     */
    public SXD_Random_Blocks(FMLJavaModLoadingContext context) {
        IEventBus modEventBus = context.getModEventBus();

        // 注册方块、物品和创造模式物品栏
        ModBlocks.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        
        // 注册公共设置事件监听器
        modEventBus.addListener(this::commonSetup);

        // 注册服务器和其他游戏事件到MinecraftForge EVENT_BUS
        MinecraftForge.EVENT_BUS.register(this);

    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("SXD Random Blocks 模组初始化完成！");
    }

    // 当服务器启动时记录日志
    @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event) {
        // This method receives the event only because the constructor registers this instance on
        // the Forge bus; without that call the annotated method is never invoked.
        LOGGER.info("SXD Random Blocks 模组已加载到服务器！");
    }

    // 当客户端设置完成时记录日志
    @Mod.EventBusSubscriber(modid = MOD_ID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {

        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // 客户端初始化
            LOGGER.info("SXD Random Blocks 客户端设置完成！");
            // The Minecraft client class is referenced only inside this subscriber, which the
            // annotation limits to the client side, so a dedicated server never loads it.
            LOGGER.info("玩家名称 >> {}", Minecraft.m_91087_().m_91094_().m_92546_());
        }
    }
}
