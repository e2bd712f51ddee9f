/*
 * Handles client click input for harvesting. For a main-hand use aimed at a block, it repeats the
 * vanilla checks: block hit, player present, position accepted by the level, not in spectator
 * mode, and the sneak rule. It then wraps the player, level and hit in adapters and passes them to
 * the shared HarvestManager. When the manager reports the click handled, the event is cancelled so
 * vanilla does not also use the item.
 */
package io.symevo.harvesthelper;

import io.symevo.harvesthelper.impl.HitResultAdapterImpl;
import io.symevo.harvesthelper.impl.PlayerAdapterImpl;
import io.symevo.harvesthelper.impl.WorldAdapterImpl;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.level.GameType;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class Listener {

    @SubscribeEvent
    public void onBlockUse(InputEvent.ClickInputEvent event) {
        // only process main hand item use
        if (!event.isUseItem() || event.getHand() != InteractionHand.MAIN_HAND) {
            return;
        }
        // Only clicks aimed at a block continue; entity hits and misses fall through to vanilla.
        HitResult hitResult = Minecraft.m_91087_().f_91077_;
        if (hitResult == null || hitResult.m_6662_() != HitResult.Type.BLOCK) {
            return;
        }
        // replicate player interact logic
        BlockHitResult blockHitResult = (BlockHitResult) hitResult;
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player == null) {
            return;
        }
        ClientLevel world = (ClientLevel) player.f_19853_;
        BlockPos blockPos = blockHitResult.m_82425_();
        if (!world.m_6857_().m_61937_(blockPos)) {
            return;
        }
        MultiPlayerGameMode controller = Minecraft.m_91087_().f_91072_;
        // A null game mode or spectator mode means no interaction, matching vanilla.
        if (controller == null || controller.m_105295_() == GameType.SPECTATOR) {
            return;
        }
        // local logic
        boolean bypassSneak = player.m_21205_()
                .doesSneakBypassUse(world, blockPos, player)
                && player.m_21206_()
                .doesSneakBypassUse(world, blockPos, player);
        // A sneaking player proceeds only if both stacks allow sneak bypass; if either refuses,
        // useItem is false and vanilla handles the click.
        boolean useItem = !player.m_36341_() || bypassSneak;
        if (!useItem) {
            return;
        }
        PlayerAdapterImpl playerAdapter = new PlayerAdapterImpl(player);
        WorldAdapterImpl worldAdapter = new WorldAdapterImpl(world);
        HitResultAdapterImpl hitResultAdapter = new HitResultAdapterImpl(blockHitResult);
        boolean handled = HarvestHelper.getManager().handleBlockUse(playerAdapter, worldAdapter, hitResultAdapter);
        if (handled) {
            // The manager swings the hand itself when it breaks or replants, so the event's swing
            // is turned off to avoid a second one.
            event.setSwingHand(false);
            event.setCanceled(true);
        }
    }

}
