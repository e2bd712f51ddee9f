// Stand-in for the host (Minecraft): not the game, only what this mod calls; see README.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

public class LocalPlayer {
    public final ClientLevel f_19853_;
    public final InventoryMenu f_36095_ = new InventoryMenu();
    private final Inventory inventory = new Inventory();
    private double x, y, z;
    private Vec3 look = new Vec3(0, 0, 1);
    private boolean sneaking;
    private int swings;

    public LocalPlayer(ClientLevel level) { this.f_19853_ = level; }

    // Puts the feet at x, y, z, looking along dx, dy, dz
    public void moveTo(double x, double y, double z, double dx, double dy, double dz) {
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        this.x = x;
        this.y = y;
        this.z = z;
        this.look = new Vec3(dx / length, dy / length, dz / length);
    }

    public void setSneaking(boolean sneaking) { this.sneaking = sneaking; }

    public int getSwings() { return this.swings; }

    public Inventory m_150109_() { return this.inventory; }

    public ItemStack m_21205_() { return this.inventory.m_8020_(this.inventory.f_35977_); }

    public ItemStack m_21206_() { return this.inventory.offhand; }

    public boolean m_36341_() { return this.sneaking; }

    public double m_20185_() { return this.x; }

    /**
     * Eye height stays 1.62 while sneaking, unlike Minecraft, where the crouching pose lowers it.
     */
    public double m_20188_() { return this.y + 1.62; }

    public double m_20189_() { return this.z; }

    public Vec3 m_20154_() { return this.look; }

    /**
     * Only counts the swing; Minecraft starts the arm animation.
     */
    public void m_6674_(InteractionHand hand) { this.swings++; }
}
