// Stand-in for the host (Minecraft): not the game, only what this mod calls; see README.
package net.minecraft.client.multiplayer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

/**
 * The player's controller. What the client would send to the server is only recorded.
 */
public class MultiPlayerGameMode {
    private final Minecraft minecraft;
    private GameType gameType = GameType.SURVIVAL;
    private int lastSentSlot;

    public MultiPlayerGameMode(Minecraft minecraft) { this.minecraft = minecraft; }

    public void setGameType(GameType gameType) { this.gameType = gameType; }

    public int getLastSentSlot() { return this.lastSentSlot; }

    public GameType m_105295_() { return this.gameType; }

    public float m_105286_() { return this.gameType.m_46408_() ? 5.0f : 4.5f; }

    public void m_105297_() { this.lastSentSlot = this.minecraft.f_91074_.m_150109_().f_35977_; }

    public void m_105241_(ItemStack stack, int slotId) {
        int slot = InventoryMenu.inventorySlot(slotId);
        if (this.gameType.m_46408_() && slot != -1) {
            this.minecraft.f_91074_.m_150109_().setItem(slot, stack);
        }
    }

    public boolean m_105269_(BlockPos pos, Direction face) {
        LocalPlayer player = this.minecraft.f_91074_;
        BlockState state = player.f_19853_.m_8055_(pos);
        // Unlike Minecraft, which also refuses a position outside the world border here, this
        // checks only the mode and the block's hardness.
        if (this.gameType == GameType.SPECTATOR || this.gameType == GameType.ADVENTURE || state.m_60734_().getHardness() < 0) {
            return false;
        }
        if (this.gameType.m_46408_() || state.m_60625_(player, player.f_19853_, pos) >= 1) {
            player.f_19853_.setBlock(pos, new BlockState(Blocks.AIR, 0));
        }
        return true;
    }

    public InteractionResult m_105262_(LocalPlayer player, ClientLevel level, InteractionHand hand, BlockHitResult hit) {
        ItemStack stack = hand == InteractionHand.MAIN_HAND ? player.m_21205_() : player.m_21206_();
        if (this.gameType == GameType.SPECTATOR || stack.m_41619_() || stack.m_41720_().getBlock() == null) {
            return InteractionResult.PASS;
        }
        // Unlike Minecraft, where the clicked block's own use comes first and then the held item's
        // use, this only places the held item's block, and places a crop only on farmland.
        Block block = stack.m_41720_().getBlock();
        BlockPos target = hit.m_82425_().relative(hit.m_82434_());
        if (!level.m_46859_(target)
                || block instanceof CropBlock && level.m_8055_(target.relative(Direction.DOWN)).m_60734_() != Blocks.FARMLAND) {
            return InteractionResult.PASS;
        }
        level.setBlock(target, new BlockState(block, 0));
        if (!this.gameType.m_46408_()) {
            stack.shrink(1);
        }
        return InteractionResult.SUCCESS;
    }

    public void m_171799_(int containerId, int slotId, int button, ClickType clickType, LocalPlayer player) {
        if (containerId != player.f_36095_.f_38840_ || clickType != ClickType.SWAP) {
            return;
        }
        Inventory inventory = player.m_150109_();
        int slot = InventoryMenu.inventorySlot(slotId);
        ItemStack held = inventory.m_8020_(button);
        inventory.setItem(button, inventory.m_8020_(slot));
        inventory.setItem(slot, held);
    }
}
