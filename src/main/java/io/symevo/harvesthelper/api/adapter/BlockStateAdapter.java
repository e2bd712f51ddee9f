package io.symevo.harvesthelper.api.adapter;

import io.symevo.harvesthelper.api.data.BlockPosition;
import io.symevo.harvesthelper.api.data.WorldPosition;

/**
 * HarvestManager reads the shape height of the block under a crop to find the soil top, and
 * compares break progress with 1.
 */
public interface BlockStateAdapter {

    // Returns crop interface if possible, null if block is not crop
    CropStateAdapter asCropState();

    // Returns block shape height in block units (full height 1)
    double getShapeHeight(WorldAdapter world, BlockPosition position);

    HitResultAdapter clipShape(WorldAdapter world, BlockPosition position, WorldPosition start,
            WorldPosition direction, double distance);

    // Returns value >= 1 for instant-breaking blocks
    float getBreakProgress(PlayerAdapter player, WorldAdapter world, BlockPosition position);
}
