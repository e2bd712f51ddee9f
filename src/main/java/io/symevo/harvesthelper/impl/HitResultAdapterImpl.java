/*
 * Wraps a BlockHitResult and converts its block position and exact hit point into helper types;
 * unwrap hands the game object back to the other Impl classes for game calls.
 */
package io.symevo.harvesthelper.impl;

import io.symevo.harvesthelper.api.adapter.HitResultAdapter;
import io.symevo.harvesthelper.api.data.BlockPosition;
import io.symevo.harvesthelper.api.data.WorldPosition;

import net.minecraft.core.BlockPos;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class HitResultAdapterImpl implements HitResultAdapter {
    private final BlockHitResult hitResult;

    public HitResultAdapterImpl(BlockHitResult hitResult) { this.hitResult = hitResult; }

    public BlockHitResult unwrap() { return this.hitResult; }

    @Override
    public BlockPosition getBlockPosition() {
        BlockPos pos = this.hitResult.m_82425_();
        // Builds a new BlockPosition on each call from the integer block coordinates.
        return new BlockPosition(pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
    }

    @Override
    public WorldPosition getPosition() {
        Vec3 pos = this.hitResult.m_82450_();
        // Unlike getBlockPosition, these are the fractional coordinates of the point that was hit.
        return new WorldPosition(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }
}
