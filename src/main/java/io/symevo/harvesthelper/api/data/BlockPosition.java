package io.symevo.harvesthelper.api.data;

/**
 * Whole-block coordinates. Equal positions hold equal coordinates, so HarvestManager can compare
 * the block a point falls in with the soil's position.
 */
public class BlockPosition {

    public final int x, y, z;

    public BlockPosition(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPosition down() {
        return new BlockPosition(this.x, this.y - 1, this.z);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BlockPosition pos && pos.x == this.x && pos.y == this.y && pos.z == this.z;
    }

    @Override
    public int hashCode() {
        return (this.x * 31 + this.y) * 31 + this.z;
    }
}
