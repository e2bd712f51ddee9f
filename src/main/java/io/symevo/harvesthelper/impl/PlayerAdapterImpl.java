/*
 * Exposes the local player and the client game-mode controller to the helper. It provides eye
 * position, look direction and reach, inventory slot handling, and starting block breaks or item
 * use. Selected-slot reads, writes and slot checks touch the player's inventory directly. Sending
 * the slot, creative slot setting, breaking, using and swapping go through the controller.
 * setSelectedSlot only writes the field; sendSelectedSlot is a separate controller call.
 */
package io.symevo.harvesthelper.impl;

import io.symevo.harvesthelper.api.adapter.HitResultAdapter;
import io.symevo.harvesthelper.api.adapter.ItemAdapter;
import io.symevo.harvesthelper.api.adapter.PlayerAdapter;
import io.symevo.harvesthelper.api.adapter.WorldAdapter;
import io.symevo.harvesthelper.api.data.WorldPosition;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public class PlayerAdapterImpl implements PlayerAdapter {
    private final LocalPlayer player;
    /**
     * Read once at construction from the f_91072_ field of the m_91087_ instance, so the adapter
     * keeps the controller that was current when it was built.
     */
    private final MultiPlayerGameMode playerController;

    public PlayerAdapterImpl(LocalPlayer player) {
        this.player = player;
        this.playerController = Minecraft.m_91087_().f_91072_;
    }

    public LocalPlayer unwrap() { return this.player; }

    @Override
    public WorldPosition getEyePosition() { return new WorldPosition(this.player.m_20185_(), this.player.m_20188_(), this.player.m_20189_()); }

    @Override
    public WorldPosition getLookDirection() {
        Vec3 look = this.player.m_20154_();
        return new WorldPosition(look.f_82479_, look.f_82480_, look.f_82481_);
    }

    @Override
    public double getReachDistance() { return this.playerController.m_105286_(); }

    @Override
    public int getSelectedSlot() { return this.player.m_150109_().f_35977_; }

    @Override
    public void setSelectedSlot(int slot) { this.player.m_150109_().f_35977_ = slot; }

    @Override
    public boolean hasItemInSlot(int slot, ItemAdapter item) {
        ItemStack stack = this.player.m_150109_().m_8020_(slot);
        // A null item asks whether the slot is empty. Otherwise the slot must be non-empty and
        // hold the very same Item instance; stack size and other stack data are ignored.
        if (item == null) { return stack.m_41619_(); }
        else { return !stack.m_41619_() && stack.m_41720_() == ((ItemAdapterImpl)item).unwrap(); }
    }

    @Override
    public void sendSelectedSlot() { this.playerController.m_105297_(); }

    @Override
    public boolean isInCreativeMode() { return this.playerController.m_105295_().m_46408_(); }

    @Override
    public void setSlotFromCreative(int slot, ItemAdapter item) {
        // A null item writes the shared empty stack f_41583_ into the slot, which clears it;
        // otherwise a new stack of that item is written.
        ItemStack stack = item == null ? ItemStack.f_41583_ : new ItemStack(((ItemAdapterImpl)item).unwrap());
        this.playerController.m_105241_(stack, slot);
    }

    @Override
    public boolean startBlockBreaking(HitResultAdapter target) {
        BlockHitResult hitResult = ((HitResultAdapterImpl)target).unwrap();
        return this.playerController.m_105269_(hitResult.m_82425_(), hitResult.m_82434_());
    }

    @Override
    public boolean useItem(PlayerAdapter player, WorldAdapter world, HitResultAdapter target) {
        // The player argument may differ from this adapter's player, but this adapter's controller
        // is used, and always with the main hand.
        InteractionResult result = this.playerController.m_105262_(((PlayerAdapterImpl)player).unwrap(),
                ((WorldAdapterImpl)world).unwrap(), InteractionHand.MAIN_HAND, ((HitResultAdapterImpl)target).unwrap());
        // Returns true only when both checks on the interaction result pass.
        return result.m_19077_() && result.m_19080_();
    }

    @Override
    public void swingMainHand() { this.player.m_6674_(InteractionHand.MAIN_HAND); }

    @Override
    public void swapSlotWithHotbar(int slot, int hotbarSlot) {
        // slot indexes the container held in f_36095_.f_38840_, and ClickType.SWAP exchanges it
        // with hotbar slot hotbarSlot.
        this.playerController.m_171799_(this.player.f_36095_.f_38840_, slot, hotbarSlot, ClickType.SWAP, this.player);
    }
}
