/*
 * The six axis-aligned directions, each with unit offsets dx, dy and dz and a flag for pointing
 * along a negative axis. Each constant stores its opposite's ordinal, so getOpposite is an array
 * lookup.
 */
package io.symevo.harvesthelper.api.data;

public enum WorldDirection {
    /**
     * The fourth argument is the opposite's ordinal: DOWN stores 1, which is UP. Reordering the
     * constants breaks getOpposite.
     */
    DOWN(0, -1, 0, 1, true),
    UP(0, 1, 0, 0, false),
    NORTH(0, 0, -1, 3, true),
    SOUTH(0, 0, 1, 2, false),
    WEST(-1, 0, 0, 5, true),
    EAST(1, 0, 0, 4, false);

    public final int dx, dy, dz;

    private final int opposite;
    private final boolean negative;

    private WorldDirection(int dx, int dy, int dz, int opposite, boolean negative) {
        this.dx = dx;
        this.dy = dy;
        this.dz = dz;
        this.opposite = opposite;
        this.negative = negative;
    }

    public boolean isNegative() {
        return negative;
    }

    public WorldDirection getOpposite() {
        return values()[opposite];
    }

    public boolean isAxisX() {
        return dx != 0;
    }

    public boolean isAxisY() {
        return dy != 0;
    }

    public boolean isAxisZ() {
        return dz != 0;
    }
}
