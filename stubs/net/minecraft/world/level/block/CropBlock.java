// Stand-in for the host (Minecraft): not the game, only what this mod calls; see README.
package net.minecraft.world.level.block;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.HitResult;

/**
 * A crop of ages 0 to 7, planted by its own seeds item.
 */
public class CropBlock extends Block {
    public static final int MAX_AGE = 7;

    private final Item seeds;

    public CropBlock(String name, float hardness) {
        super(name, hardness, 1);
        this.seeds = new Item(name + "_seeds", this, false);
    }

    public Item getSeeds() { return this.seeds; }

    public boolean m_52307_(BlockState state) { return state.getAge() >= MAX_AGE; }

    public ItemStack getPickBlock(BlockState state, HitResult target, ClientLevel level, BlockPos pos, LocalPlayer player) {
        return new ItemStack(this.seeds);
    }
}
