// Stand-in for Minecraft/Forge (not served here).
package net.minecraft.client;

public class Minecraft {
    private static Minecraft instance;
    private final User user;

    public Minecraft(User user) {
        this.user = user;
        instance = this;
    }

    // getInstance
    public static Minecraft m_91087_() {
        return instance;
    }

    // getUser
    public User m_91094_() {
        return user;
    }
}
