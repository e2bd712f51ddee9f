package io.symevo.harvesthelper.api.data;

/**
 * A point, or a direction, in world coordinates. Every operation returns a new object.
 */
public class WorldPosition {

    public final double x, y, z;

    public WorldPosition(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public WorldPosition add(double dx, double dy, double dz) {
        return new WorldPosition(this.x + dx, this.y + dy, this.z + dz);
    }

    // The block that holds this point
    public BlockPosition getBlockPosition() {
        return new BlockPosition((int) Math.floor(this.x), (int) Math.floor(this.y), (int) Math.floor(this.z));
    }

    public double distanceTo(WorldPosition other) {
        double dx = other.x - this.x;
        double dy = other.y - this.y;
        double dz = other.z - this.z;
        return Math.sqrt(dx * dx + dy * dy + dz * dz);
    }
}
