package io.symevo.harvesthelper.api;

import io.symevo.harvesthelper.api.adapter.BlockStateAdapter;
import io.symevo.harvesthelper.api.adapter.CropStateAdapter;
import io.symevo.harvesthelper.api.adapter.HitResultAdapter;
import io.symevo.harvesthelper.api.adapter.ItemAdapter;
import io.symevo.harvesthelper.api.adapter.PlayerAdapter;
import io.symevo.harvesthelper.api.adapter.WorldAdapter;
import io.symevo.harvesthelper.api.data.BlockPosition;
import io.symevo.harvesthelper.api.data.WorldDirection;
import io.symevo.harvesthelper.api.data.WorldPosition;

/**
 * Breaks a mature, instantly breaking crop the player looks down at, then replants it from
 * inventory.
 */
public class HarvestManager {

    private final HarvestConfig config;

    public HarvestManager(HarvestConfig config) {
        this.config = config;
    }

    /**
     * Returns true once the crop is broken, even if replanting then fails; false leaves the click
     * alone.
     */
    public boolean handleBlockUse(PlayerAdapter player, WorldAdapter world, HitResultAdapter hitResult) {
        BlockStateAdapter blockState = world.getBlockState(hitResult.getBlockPosition());
        CropStateAdapter crop = blockState.asCropState();
        if (crop == null || !crop.isMature()) {
            // handle only mature crops
            return false;
        }
        // check if player looks at soil
        HitResultAdapter soilIntersection = getIntersectionWithSoil(player, world, hitResult);
        if (soilIntersection == null) {
            return false;
        }
        boolean isBlockBroken = tryBreakBlockInstantly(player, world, crop, hitResult);
        if (!isBlockBroken) {
            // no instant break
            return false;
        }
        // replant crop
        ItemAdapter seeds = crop.getSeeds(player, world, hitResult);
        int slotToUse = findItemInInventory(player, seeds);
        boolean insertedSeeds = false;
        if (slotToUse == -1) {
            // no seeds in inventory
            if (!config.canTakeSeedsFromCreative() || !player.isInCreativeMode()) {
                // do not take seeds from creative menu
                return true;
            }
            // A null item looks for an empty slot.
            slotToUse = findItemInInventory(player, null);
            if (slotToUse == -1) {
                // no free inventory slots
                return true;
            }
            // Seeds placed here are only temporary and are cleared again after use.
            setCreativeInventorySlot(player, slotToUse, seeds);
            insertedSeeds = true;
        }
        // Order matters: select, use, restore the selection, and only then clear any inserted
        // seeds.
        int currentInventorySlot = selectInventorySlot(player, slotToUse);
        boolean replantedCrop = player.useItem(player, world, soilIntersection);
        if (replantedCrop) {
            player.swingMainHand();
        }
        // return previously selected slot
        selectInventorySlot(player, currentInventorySlot);
        if (insertedSeeds) {
            setCreativeInventorySlot(player, slotToUse, null);
        }
        return true;
    }

    // Try to instantly break block
    // Returns false if block is unbreakable or does not take instant damage
    public boolean tryBreakBlockInstantly(PlayerAdapter player, WorldAdapter world, BlockStateAdapter state,
            HitResultAdapter hitResult) {
        BlockPosition blockPos = hitResult.getBlockPosition();
        float blockBreakSpeed = state.getBreakProgress(player, world, blockPos);
        // A value of 1 or more means the block breaks in a single hit.
        if (blockBreakSpeed < 1f) {
            // block does not break instantly
            return false;
        }
        boolean startedBreaking = player.startBlockBreaking(hitResult);
        if (!startedBreaking) {
            // block is unbreakable
            return false;
        }
        player.swingMainHand();
        // Starting to break can succeed without removing the block, so success needs air.
        return world.isEmptyBlock(blockPos);
    }

    private HitResultAdapter getIntersectionWithSoil(PlayerAdapter player, WorldAdapter world,
            HitResultAdapter hitResult) {
        WorldPosition eyes = player.getEyePosition();
        WorldPosition direction = player.getLookDirection();
        BlockPosition soilPos = hitResult.getBlockPosition().down();
        double soilHeight = world.getBlockState(soilPos)
                .getShapeHeight(world, soilPos);
        double soilY = soilPos.y + soilHeight;
        // Ray parameter at the soil top. Example: eyes.y 65.62, soil at y 63 with height 1 gives
        // soilY 64; direction.y -0.5 gives t 3.24.
        double tForSoilY = (soilY - eyes.y) / direction.y;
        if (tForSoilY <= 0) {
            // user doesn't look downwards
            return null;
        }
        // get point where user eyes line intersects soil level
        WorldPosition soilIntersection = eyes.add(tForSoilY * direction.x, tForSoilY * direction.y,
                tForSoilY * direction.z);
        // The point must fall in the block under the crop, not in a neighbouring one.
        if (!soilIntersection.getBlockPosition().equals(soilPos)) {
            // user doesn't look at soil
            return null;
        }
        if (eyes.distanceTo(soilIntersection) > player.getReachDistance()) {
            // user is out of reach
            return null;
        }
        // user looks at soil
        return HitResultAdapter.create(soilIntersection, WorldDirection.UP, soilPos, false);
    }

    /**
     * The current slot is searched first, so a held stack is preferred. Then slots 0-35; -1 if
     * none.
     */
    private int findItemInInventory(PlayerAdapter player, ItemAdapter item) {
        int currentSlot = player.getSelectedSlot();
        if (player.hasItemInSlot(currentSlot, item)) {
            // current hotbar slot
            return currentSlot;
        }
        for (int i = 0; i < 36; i++) {
            if (player.hasItemInSlot(i, item)) {
                return i;
            }
        }
        return -1;
    }

    private void setCreativeInventorySlot(PlayerAdapter player, int slot, ItemAdapter item) {
        int actualSlot;
        // Example: hotbar slot 3 maps to creative ID 39; slots 9-35 are unchanged.
        if (slot < 9) {
            // hotbar slots in creative menu have ID 36-44
            actualSlot = 36 + slot;
        } else {
            actualSlot = slot;
        }
        player.setSlotFromCreative(actualSlot, item);
    }

    // Selects specified slot, makes it active hotbar slot if needed
    // Returns the slot to select again to restore the previous state
    private int selectInventorySlot(PlayerAdapter player, int slot) {
        int previousSlot = player.getSelectedSlot();
        if (slot < 9) {
            if (previousSlot != slot) {
                player.setSelectedSlot(slot);
                // The packet is sent only when the selection actually changes.
                player.sendSelectedSlot();
            }
        } else {
            player.swapSlotWithHotbar(slot, previousSlot);
            return slot;
        }
        return previousSlot;
    }

}
