// Stand-in for the host (Minecraft): not the game, only what this mod calls; see README.
package net.minecraft.world.level.border;

import net.minecraft.core.BlockPos;

/**
 * A square around x=0, z=0.
 */
public class WorldBorder {
    private double size = 59999968;

    public void setSize(double size) { this.size = size; }

    public boolean m_61937_(BlockPos pos) {
        double half = this.size / 2;
        return pos.m_123341_() + 1 > -half && pos.m_123341_() < half && pos.m_123343_() + 1 > -half && pos.m_123343_() < half;
    }
}
