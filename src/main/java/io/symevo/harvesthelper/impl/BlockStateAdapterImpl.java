/*
 * Wraps a game BlockState behind the BlockStateAdapter interface, so helper code works with its
 * own position and adapter types instead of game classes. Each method turns a BlockPosition into a
 * BlockPos. It also casts the adapters passed in to the concrete Impl classes to reach the game
 * objects they hold, so adapters from any other implementation throw ClassCastException. clipShape
 * casts a segment from a start point along a direction against the block's shape and wraps any hit
 * in a HitResultAdapterImpl.
 */
package io.symevo.harvesthelper.impl;

import io.symevo.harvesthelper.api.adapter.BlockStateAdapter;
import io.symevo.harvesthelper.api.adapter.CropStateAdapter;
import io.symevo.harvesthelper.api.adapter.HitResultAdapter;
import io.symevo.harvesthelper.api.adapter.PlayerAdapter;
import io.symevo.harvesthelper.api.adapter.WorldAdapter;
import io.symevo.harvesthelper.api.data.BlockPosition;
import io.symevo.harvesthelper.api.data.WorldPosition;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;

public class BlockStateAdapterImpl implements BlockStateAdapter {
    /**
     * Protected so CropStateAdapterImpl can hand the same state to the crop block's methods.
     */
    protected final BlockState state;

    public BlockStateAdapterImpl(BlockState state) { this.state = state; }

    @Override
    public CropStateAdapter asCropState() {
        // Any block that is not a CropBlock gives null, so callers must check the result before
        // using crop-only methods.
        if (state.m_60734_() instanceof CropBlock) {
            return new CropStateAdapterImpl(state, (CropBlock)state.m_60734_());
        }
        return null;
    }

    @Override
    public double getShapeHeight(WorldAdapter world, BlockPosition pos) {
        VoxelShape shape = state.m_60808_(((WorldAdapterImpl)world).unwrap(), new BlockPos(pos.x, pos.y, pos.z));
        return shape.m_83297_(Direction.Axis.Y);
    }

    @Override
    public float getBreakProgress(PlayerAdapter player, WorldAdapter world, BlockPosition pos) {
        return state.m_60625_(((PlayerAdapterImpl)player).unwrap(), ((WorldAdapterImpl)world).unwrap(), new BlockPos(pos.x, pos.y, pos.z));
    }

    @Override
    public HitResultAdapter clipShape(WorldAdapter world, BlockPosition pos, WorldPosition start, WorldPosition direction, double distance) {
        BlockPos blockPos = new BlockPos(pos.x, pos.y, pos.z);
        VoxelShape shape = state.m_60808_(((WorldAdapterImpl)world).unwrap(), blockPos);
        // The end point is start plus direction times distance, e.g. start (0, 1, 0), direction
        // (1, 0, 0) and distance 4.5 give end (4.5, 1, 0); direction is not normalised here, so
        // its length scales the segment.
        BlockHitResult result = shape.m_83220_(new Vec3(start.x, start.y, start.z),
                new Vec3(start.x + direction.x * distance, start.y + direction.y * distance, start.z + direction.z * distance),
                blockPos);
        // A null result means the segment misses the shape, and callers get null rather than an
        // empty adapter.
        return result != null ? new HitResultAdapterImpl(result) : null;
    }
}
