// Stand-in for the host (Minecraft): not the game, only what this mod calls; see README.
package net.minecraft.world.entity.player;

import java.util.Arrays;

import net.minecraft.world.item.ItemStack;

/**
 * Slots 0-8 are the hotbar, 9-35 the rest; the off-hand stack stands apart.
 */
public class Inventory {
    private final ItemStack[] items = new ItemStack[36];
    public int f_35977_;
    public ItemStack offhand = ItemStack.f_41583_;

    public Inventory() { Arrays.fill(this.items, ItemStack.f_41583_); }

    public ItemStack m_8020_(int slot) { return this.items[slot]; }

    public void setItem(int slot, ItemStack stack) { this.items[slot] = stack; }
}
