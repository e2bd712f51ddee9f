// Stand-in for the host (Minecraft): not the game, only what this mod calls; see README.
package net.minecraft.client;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.common.MinecraftForge;

/**
 * The running client (the last one created): a player in an empty level, in survival mode.
 */
public class Minecraft {
    private static Minecraft instance;

    public LocalPlayer f_91074_;
    public MultiPlayerGameMode f_91072_;
    public HitResult f_91077_;

    public Minecraft() {
        Minecraft.instance = this;
        this.f_91074_ = new LocalPlayer(new ClientLevel());
        this.f_91072_ = new MultiPlayerGameMode(this);
    }

    public static Minecraft m_91087_() { return Minecraft.instance; }

    // The right click. Returns whether an event listener took it (cancelled the event).
    public boolean rightClick() {
        LocalPlayer player = this.f_91074_;
        Vec3 look = player.m_20154_();
        double reach = this.f_91072_.m_105286_();
        Vec3 eyes = new Vec3(player.m_20185_(), player.m_20188_(), player.m_20189_());
        Vec3 end = new Vec3(eyes.f_82479_ + look.f_82479_ * reach, eyes.f_82480_ + look.f_82480_ * reach,
                eyes.f_82481_ + look.f_82481_ * reach);
        this.f_91077_ = player.f_19853_.clip(eyes, end);
        // Unlike Minecraft's use handling, which also acts on entity hits and, once a block use
        // passes, tries the held item's own use, this loop handles block hits only and reports
        // whether a listener cancelled the event.
        for (InteractionHand hand : InteractionHand.values()) {
            InputEvent.ClickInputEvent event = new InputEvent.ClickInputEvent(1, hand);
            if (MinecraftForge.EVENT_BUS.post(event)) {
                if (event.shouldSwingHand()) {
                    player.m_6674_(hand);
                }
                return true;
            }
            if (this.f_91077_.m_6662_() == HitResult.Type.BLOCK) {
                InteractionResult result = this.f_91072_.m_105262_(player, player.f_19853_, hand, (BlockHitResult) this.f_91077_);
                if (result.m_19077_()) {
                    if (result.m_19080_()) {
                        player.m_6674_(hand);
                    }
                    return false;
                }
            }
        }
        return false;
    }
}
