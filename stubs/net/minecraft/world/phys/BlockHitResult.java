// Stand-in for the host (Minecraft): not the game, only what this mod calls; see README.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    private final Direction face;
    private final BlockPos pos;
    private boolean miss;

    public BlockHitResult(Vec3 location, Direction face, BlockPos pos, boolean inside) {
        super(location);
        this.face = face;
        this.pos = pos;
    }

    // A look that hits nothing, ending at location
    public static BlockHitResult miss(Vec3 location) {
        BlockHitResult result = new BlockHitResult(location, Direction.UP, null, false);
        result.miss = true;
        return result;
    }

    public BlockPos m_82425_() { return this.pos; }

    public Direction m_82434_() { return this.face; }

    @Override
    public Type m_6662_() { return this.miss ? Type.MISS : Type.BLOCK; }
}
