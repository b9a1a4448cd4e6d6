/*
 * Runs the mod from a main method: it registers some of the game's items, then load sets up a
 * client, constructs the mod and posts the loader's events in order. After that, main reads the
 * creative tab and breaks each registered block on a fresh server level, then breaks one block on
 * a client level. The registries, the client instance and the global bus are static, so whatever
 * this code registers stays for the rest of the JVM.
 */
package example;

import java.util.Arrays;
import java.util.List;

import com.WELTANO.sxd_random_blocks.SXD_Random_Blocks;
import com.WELTANO.sxd_random_blocks.init.ModBlocks;

import net.minecraft.client.Minecraft;
import net.minecraft.client.User;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

/** Plays the loader's and the game's part on the stand-in of stubs/ to start the mod and use its blocks. */
public class Start {
    public static void main(String[] args) {
        // These are registered before load, so in ITEMS these game items come ahead of the mod's
        // block items.
        for (String name : "air bedrock command_block pig_spawn_egg light_blue_wool stone oak_log apple diamond".split(" ")) {
            registerGameItem(name, 64);
        }
        registerGameItem("ender_pearl", 16);
        registerGameItem("diamond_sword", 1);
        // The arguments are joined with spaces into the player name, so the arguments a and b give
        // "a b".
        load(String.join(" ", args));

        CreativeModeTab tab = SXD_Random_Blocks.RANDOM_BLOCKS_TAB.get();
        System.out.println("Creative tab " + tab.getDisplayName().key() + ", icon " + tab.getIconItem() + ": " + tab.getDisplayItems());

        // The registered blocks are the mod's five, from low to ultimate.
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            // Each block gets a new level, so the list holds only what this one break spawned.
            List<ItemEntity> spawned = breakBlock(new ServerLevel(), block);
            System.out.println("Broke " + ForgeRegistries.BLOCKS.getKey(block) + " on the server: "
                    + spawned.stream().map(entity -> entity.stack).toList() + ", total "
                    + spawned.stream().mapToInt(entity -> entity.stack.count()).sum());
        }
        System.out.println("Broke sxd_random_blocks:top_random_block on the client: "
                + breakBlock(new Level(true), ModBlocks.TOP_RANDOM_BLOCK.get()).size() + " item entities");
    }

    /** Registers one of the game's own items, as the game does before any mod loads. */
    public static void registerGameItem(String name, int maxStackSize) {
        // Keys take the minecraft namespace; a repeated name replaces the item but keeps the key's
        // first position in the registry.
        ForgeRegistries.ITEMS.register("minecraft:" + name, new Item(new Item.Properties().m_41487_(maxStackSize)));
    }

    /** Starts a client for the player, loads the mod as the loader does and starts a server. */
    public static void load(String playerName) {
        new Minecraft(new User(playerName));
        System.out.println("Loading mod " + SXD_Random_Blocks.class.getAnnotation(Mod.class).value());
        FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
        IEventBus modBus = context.getModEventBus();
        // The mod must be constructed before the posts below, since post reaches only the
        // listeners added by then.
        new SXD_Random_Blocks(context);
        // Only nested classes whose EventBusSubscriber lists Dist.CLIENT are registered, as
        // classes, on the mod bus or the global bus as bus() names; registering a class adds only
        // its static listener methods.
        for (Class<?> type : SXD_Random_Blocks.class.getDeclaredClasses()) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(Dist.CLIENT)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // The order is blocks, then items, then creative tabs, because a DeferredRegister fills
        // its registry only on its own RegisterEvent, so entries made in a later post can look up
        // those made in an earlier one.
        modBus.post(new RegisterEvent(ForgeRegistries.BLOCKS));
        modBus.post(new RegisterEvent(ForgeRegistries.ITEMS));
        modBus.post(new RegisterEvent(Registries.f_279569_));
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    /** Breaks the block as a player does and returns what stands in the level after. */
    public static List<ItemEntity> breakBlock(Level level, Block block) {
        // Block's own playerWillDestroy does nothing, so any entities come from the block class's
        // override; the break is at 0, 64, 0 with the default state.
        block.m_5707_(level, new BlockPos(0, 64, 0), block.m_49966_(), new Player());
        // This is the level's live list, so later breaks on the same level add to it.
        return level.getEntities();
    }
}
