// Stand-in for the host (Minecraft): not the game, only what this mod calls; see README.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

/**
 * An item, with the block it plants or places (null for none).
 */
public class Item {
    private final String name;
    private final Block block;
    private final boolean sneakBypass;

    public Item(String name, Block block, boolean sneakBypass) {
        this.name = name;
        this.block = block;
        this.sneakBypass = sneakBypass;
    }

    public String getName() { return this.name; }

    public Block getBlock() { return this.block; }

    public boolean isSneakBypass() { return this.sneakBypass; }
}
