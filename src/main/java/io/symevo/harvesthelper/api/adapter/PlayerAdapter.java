/*
 * The player operations HarvestManager needs: eye position, look direction and reach for the soil
 * ray, slot lookup and switching, creative slot writes, block breaking, and item use. Slots 0 to 8
 * are the hotbar, and a null item means an empty slot.
 */
package io.symevo.harvesthelper.api.adapter;

import io.symevo.harvesthelper.api.data.WorldPosition;

public interface PlayerAdapter {

    WorldPosition getEyePosition();

    WorldPosition getLookDirection();

    double getReachDistance();

    int getSelectedSlot();

    void setSelectedSlot(int slot);

    // sends slot index updated packet
    void sendSelectedSlot();

    boolean hasItemInSlot(int slot, ItemAdapter item);

    void swapSlotWithHotbar(int slot, int hotbar);

    boolean isInCreativeMode();

    void setSlotFromCreative(int slot, ItemAdapter item);

    boolean startBlockBreaking(HitResultAdapter hitResult);

    boolean useItem(PlayerAdapter player, WorldAdapter world, HitResultAdapter hitResult);

    void swingMainHand();
}
