/*
 * A block state that is a crop, harvested only once isMature returns true.
 */
package io.symevo.harvesthelper.api.adapter;

public interface CropStateAdapter extends BlockStateAdapter {
    boolean isMature();

    ItemAdapter getSeeds(PlayerAdapter player, WorldAdapter world, HitResultAdapter hitResult);
}
