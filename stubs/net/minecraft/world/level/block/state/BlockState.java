// Stand-in for the host (Minecraft): not the game, only what this mod calls; see README.
package net.minecraft.world.level.block.state;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockState {
    private final Block block;
    private final int age;

    public BlockState(Block block, int age) {
        this.block = block;
        this.age = age;
    }

    public int getAge() { return this.age; }

    public Block m_60734_() { return this.block; }

    public VoxelShape m_60808_(ClientLevel level, BlockPos pos) { return new VoxelShape(this.block.getHeight()); }

    // Break progress of one tick: 1 or more breaks at once
    public float m_60625_(LocalPlayer player, ClientLevel level, BlockPos pos) {
        float hardness = this.block.getHardness();
        if (hardness < 0) {
            return 0;
        }
        return hardness == 0 ? 1 : 1 / (hardness * 30);
    }
}
