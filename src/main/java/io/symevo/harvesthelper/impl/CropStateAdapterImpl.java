/*
 * Adds crop-only queries to the block-state wrapper by keeping both the state and its CropBlock,
 * which asCropState supplies after its instanceof check. getSeeds asks the crop for its pick-block
 * stack at the hit position and wraps that stack's item.
 */
package io.symevo.harvesthelper.impl;

import io.symevo.harvesthelper.api.adapter.CropStateAdapter;
import io.symevo.harvesthelper.api.adapter.HitResultAdapter;
import io.symevo.harvesthelper.api.adapter.ItemAdapter;
import io.symevo.harvesthelper.api.adapter.PlayerAdapter;
import io.symevo.harvesthelper.api.adapter.WorldAdapter;
import io.symevo.harvesthelper.api.data.BlockPosition;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;

public class CropStateAdapterImpl extends BlockStateAdapterImpl implements CropStateAdapter {
    /**
     * Typed as CropBlock so crop methods need no cast on each call; it is the same block the state
     * belongs to.
     */
    private final CropBlock crop;

    public CropStateAdapterImpl(BlockState state, CropBlock crop) {
        super(state);
        this.crop = crop;
    }

    @Override
    public boolean isMature() { return this.crop.m_52307_(this.state); }

    @Override
    public ItemAdapter getSeeds(PlayerAdapter player, WorldAdapter world, HitResultAdapter hitResult) {
        // The position comes from the hit result because the wrapped state carries no position of
        // its own.
        BlockPosition pos = hitResult.getBlockPosition();
        Item item = this.crop.getPickBlock(this.state, ((HitResultAdapterImpl)hitResult).unwrap(), ((WorldAdapterImpl)world).unwrap(),
                new BlockPos(pos.x, pos.y, pos.z), ((PlayerAdapterImpl)player).unwrap())
                .m_41720_();
        return new ItemAdapterImpl(item);
    }
}
