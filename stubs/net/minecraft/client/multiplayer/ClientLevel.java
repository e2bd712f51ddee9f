// Stand-in for the host (Minecraft): not the game, only what this mod calls; see README.
package net.minecraft.client.multiplayer;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * Blocks by position; air where none is set.
 */
public class ClientLevel {
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final WorldBorder border = new WorldBorder();

    public void setBlock(BlockPos pos, BlockState state) {
        if (state.m_60734_() == Blocks.AIR) {
            this.blocks.remove(pos);
        } else {
            this.blocks.put(pos, state);
        }
    }

    public BlockState m_8055_(BlockPos pos) { return this.blocks.getOrDefault(pos, new BlockState(Blocks.AIR, 0)); }

    public boolean m_46859_(BlockPos pos) { return m_8055_(pos).m_60734_() == Blocks.AIR; }

    public WorldBorder m_6857_() { return this.border; }

    // The first block whose shape the segment from..to meets; a miss at to when none
    public BlockHitResult clip(Vec3 from, Vec3 to) {
        BlockHitResult nearest = BlockHitResult.miss(to);
        for (Map.Entry<BlockPos, BlockState> entry : this.blocks.entrySet()) {
            BlockHitResult hit = entry.getValue().m_60808_(this, entry.getKey()).m_83220_(from, to, entry.getKey());
            if (hit != null && from.distanceTo(hit.m_82450_()) < from.distanceTo(nearest.m_82450_())) {
                nearest = hit;
            }
        }
        return nearest;
    }
}
