// Stand-in for the host (Minecraft): not the game, only what this mod calls; see README.
package net.minecraft.world.level.block;

/**
 * Hardness 0 breaks at once and -1 never; the shape is a box of the given height (0 for air).
 */
public class Block {
    private final String name;
    private final float hardness;
    private final double height;

    public Block(String name, float hardness, double height) {
        this.name = name;
        this.hardness = hardness;
        this.height = height;
    }

    public String getName() { return this.name; }

    public float getHardness() { return this.hardness; }

    public double getHeight() { return this.height; }
}
