/*
 * Block state lookup by position, plus a check for whether a position holds air.
 */
package io.symevo.harvesthelper.api.adapter;

import io.symevo.harvesthelper.api.data.BlockPosition;

public interface WorldAdapter {

    BlockStateAdapter getBlockState(BlockPosition position);

    boolean isEmptyBlock(BlockPosition position); // is air

}
