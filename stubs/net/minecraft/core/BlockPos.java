// Stand-in for Minecraft/Forge (not served here).
package net.minecraft.core;

// The accessors are getX, getY and getZ.
public record BlockPos(int m_123341_, int m_123342_, int m_123343_) {
}
