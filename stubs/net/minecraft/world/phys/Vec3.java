// Stand-in for the host (Minecraft): not the game, only what this mod calls; see README.
package net.minecraft.world.phys;

public class Vec3 {
    public final double f_82479_, f_82480_, f_82481_;

    public Vec3(double x, double y, double z) {
        this.f_82479_ = x;
        this.f_82480_ = y;
        this.f_82481_ = z;
    }

    public double distanceTo(Vec3 other) {
        return Math.sqrt(Math.pow(other.f_82479_ - this.f_82479_, 2) + Math.pow(other.f_82480_ - this.f_82480_, 2)
                + Math.pow(other.f_82481_ - this.f_82481_, 2));
    }
}
