// Stand-in for Minecraft/Forge (not served here).
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
    // nextInt(bound)
    public int m_188503_(int bound) {
        return nextInt(bound);
    }

    // nextDouble
    public double m_188500_() {
        return nextDouble();
    }
}
