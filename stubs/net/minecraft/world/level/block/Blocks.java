// Stand-in for the host (Minecraft): not the game, only what this mod calls; see README.
package net.minecraft.world.level.block;

public class Blocks {
    public static final Block AIR = new Block("air", 0, 0);
    public static final Block STONE = new Block("stone", 1.5f, 1);
    public static final Block FARMLAND = new Block("farmland", 0.6f, 15 / 16.0);
    public static final CropBlock WHEAT = new CropBlock("wheat", 0);
}
