// Stand-in for Minecraft/Forge (not served here).
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType GRASS = new SoundType("grass");
}
