/*
 * Wraps the client level to look up block states and emptiness at helper BlockPositions. unwrap
 * lets the other Impl classes pass the level into game methods.
 */
package io.symevo.harvesthelper.impl;

import io.symevo.harvesthelper.api.adapter.BlockStateAdapter;
import io.symevo.harvesthelper.api.adapter.WorldAdapter;
import io.symevo.harvesthelper.api.data.BlockPosition;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WorldAdapterImpl implements WorldAdapter {
    private final ClientLevel world;

    public WorldAdapterImpl(ClientLevel world) { this.world = world; }

    public ClientLevel unwrap() { return this.world; }

    @Override
    public BlockStateAdapter getBlockState(BlockPosition pos) {
        // A new wrapper is built on every call and holds the state read now, so a later change at
        // that position is seen only by calling again.
        BlockState state = this.world.m_8055_(new BlockPos(pos.x, pos.y, pos.z));
        return new BlockStateAdapterImpl(state);
    }

    @Override
    public boolean isEmptyBlock(BlockPosition pos) { return this.world.m_46859_(new BlockPos(pos.x, pos.y, pos.z)); }
}
