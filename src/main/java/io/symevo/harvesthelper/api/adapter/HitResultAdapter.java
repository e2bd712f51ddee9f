/*
 * A hit on a block, with the exact point and the block position; create delegates to the
 * DataBuilder singleton, so DataBuilder.init must run first or it throws IllegalStateException.
 */
package io.symevo.harvesthelper.api.adapter;

import io.symevo.harvesthelper.api.data.BlockPosition;
import io.symevo.harvesthelper.api.data.DataBuilder;
import io.symevo.harvesthelper.api.data.WorldDirection;
import io.symevo.harvesthelper.api.data.WorldPosition;

public interface HitResultAdapter {
    BlockPosition getBlockPosition();

    WorldPosition getPosition();

    public static HitResultAdapter create(WorldPosition position, WorldDirection side, BlockPosition blockPos,
            boolean isInside) {
        return DataBuilder.getInstance()
                .hitResult(position, side, blockPos, isInside);
    }
}
