// Stand-in for the host (Minecraft): not the game, only what this mod calls; see README.
package net.minecraft.world.phys.shapes;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * The box from (0,0,0) to (1,height,1) inside a block; empty where height is 0.
 */
public class VoxelShape {
    // The face a segment crosses when it enters the box along X, Y or Z, moving up or down that axis
    private static final Direction[][] ENTRY_FACES = {
            { Direction.WEST, Direction.EAST }, { Direction.DOWN, Direction.UP }, { Direction.NORTH, Direction.SOUTH } };

    private final double height;

    public VoxelShape(double height) { this.height = height; }

    public double m_83297_(Direction.Axis axis) {
        return this.height == 0 ? 0 : axis == Direction.Axis.Y ? this.height : 1;
    }

    // Where the segment from..to first enters the box placed at pos; null when it misses or starts inside
    public BlockHitResult m_83220_(Vec3 from, Vec3 to, BlockPos pos) {
        if (this.height == 0) {
            return null;
        }
        double[] start = { from.f_82479_ - pos.m_123341_(), from.f_82480_ - pos.m_123342_(), from.f_82481_ - pos.m_123343_() };
        double[] delta = { to.f_82479_ - from.f_82479_, to.f_82480_ - from.f_82480_, to.f_82481_ - from.f_82481_ };
        double[] size = { 1, this.height, 1 };
        double enter = 0;
        double leave = 1;
        int enterAxis = -1;
        for (int i = 0; i < 3; i++) {
            if (delta[i] == 0) {
                if (start[i] < 0 || start[i] > size[i]) {
                    return null;
                }
                continue;
            }
            double near = Math.min(-start[i] / delta[i], (size[i] - start[i]) / delta[i]);
            double far = Math.max(-start[i] / delta[i], (size[i] - start[i]) / delta[i]);
            if (near > enter) {
                enter = near;
                enterAxis = i;
            }
            leave = Math.min(leave, far);
        }
        if (enterAxis == -1 || enter > leave) {
            return null;
        }
        Vec3 point = new Vec3(from.f_82479_ + delta[0] * enter, from.f_82480_ + delta[1] * enter, from.f_82481_ + delta[2] * enter);
        return new BlockHitResult(point, ENTRY_FACES[enterAxis][delta[enterAxis] > 0 ? 0 : 1], pos, false);
    }
}
