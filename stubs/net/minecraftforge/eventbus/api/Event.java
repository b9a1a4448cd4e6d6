// Stand-in for Minecraft/Forge (not served here).
package net.minecraftforge.eventbus.api;

public class Event {
}
