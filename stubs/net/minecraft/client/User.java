// Stand-in for Minecraft/Forge (not served here).
package net.minecraft.client;

public record User(String name) {
    // getName
    public String m_92546_() {
        return name;
    }
}
