// Stand-in for the host (Minecraft): not the game, only what this mod calls; see README.
package net.minecraft.world.inventory;

/**
 * The player's own inventory menu: slot ids 9-35 are inventory slots 9-35, 36-44 the hotbar 0-8;
 * ids 0-8 hold no inventory slot.
 */
public class InventoryMenu {
    public final int f_38840_ = 0;

    // The inventory slot of a slot id; -1 for none
    public static int inventorySlot(int slotId) { return slotId >= 36 ? slotId - 36 : slotId >= 9 ? slotId : -1; }
}
