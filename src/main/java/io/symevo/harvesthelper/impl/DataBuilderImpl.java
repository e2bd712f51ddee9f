/*
 * Builds a game BlockHitResult from the helper's own position, direction and block-position types
 * and wraps it, so API code can make hit results to pass into methods such as useItem or getSeeds.
 */
package io.symevo.harvesthelper.impl;

import io.symevo.harvesthelper.api.adapter.HitResultAdapter;
import io.symevo.harvesthelper.api.data.BlockPosition;
import io.symevo.harvesthelper.api.data.DataBuilder;
import io.symevo.harvesthelper.api.data.WorldDirection;
import io.symevo.harvesthelper.api.data.WorldPosition;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class DataBuilderImpl extends DataBuilder {
    /**
     * WorldDirection and Direction must declare their constants in the same order, since the
     * ordinal indexes Direction.values(); an ordinal past the end of that array throws
     * ArrayIndexOutOfBoundsException.
     */
    @Override
    public HitResultAdapter hitResult(WorldPosition pos, WorldDirection direction,
                                        BlockPosition blockPos, boolean inside) {
        // directions are mapped by ordinal
        return new HitResultAdapterImpl(new BlockHitResult(new Vec3(pos.x, pos.y, pos.z),
                Direction.values()[direction.ordinal()],
                new BlockPos(blockPos.x, blockPos.y, blockPos.z),
                inside));
    }
}
