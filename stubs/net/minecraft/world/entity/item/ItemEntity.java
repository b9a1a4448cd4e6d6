// Stand-in for Minecraft/Forge (not served here).
package net.minecraft.world.entity.item;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity {
    public final double x, y, z;
    public final ItemStack stack;
    public double[] deltaMovement = {0, 0, 0};
    public int pickupDelay;

    /**
     * The level goes unused, unlike the game's constructor, which sets it as the entity's level.
     */
    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.stack = stack;
    }

    // setDeltaMovement
    public void m_20334_(double x, double y, double z) {
        deltaMovement = new double[] {x, y, z};
    }

    // setPickUpDelay
    public void m_32010_(int ticks) {
        pickupDelay = ticks;
    }
}
