// Stand-in for Minecraft/Forge (not served here).
package net.minecraft.network.chat;

public record Component(String key) {
    // translatable
    public static Component m_237115_(String key) {
        return new Component(key);
    }
}
