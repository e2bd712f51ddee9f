// Stand-in for the host (Minecraft): not the game, only what this mod calls; see README.
package net.minecraft.world.item;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;

public class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack(null, 0);

    private final Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean m_41619_() { return this == f_41583_ || this.count <= 0; }

    /**
     * Gives null for the empty stack, unlike Minecraft, which gives air.
     */
    public Item m_41720_() { return this.item; }

    public int getCount() { return this.count; }

    public void shrink(int amount) { this.count -= amount; }

    public boolean doesSneakBypassUse(ClientLevel level, BlockPos pos, LocalPlayer player) {
        return m_41619_() || this.item.isSneakBypass();
    }
}
