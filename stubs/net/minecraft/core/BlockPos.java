// Stand-in for the host (Minecraft): not the game, only what this mod calls; see README.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {

    public int m_123341_() { return this.x; }

    public int m_123342_() { return this.y; }

    public int m_123343_() { return this.z; }

    public BlockPos relative(Direction direction) {
        return new BlockPos(this.x + direction.stepX, this.y + direction.stepY, this.z + direction.stepZ);
    }
}
