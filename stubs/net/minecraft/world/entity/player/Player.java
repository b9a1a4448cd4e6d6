// Stand-in for Minecraft/Forge (not served here).
package net.minecraft.world.entity.player;

public class Player {
}
