// Stand-in for the host (Forge): not the loader, only what this mod calls; see README.
package net.minecraftforge.client.event;

import net.minecraft.world.InteractionHand;
import net.minecraftforge.eventbus.api.Event;

public class InputEvent extends Event {

    // A mouse click: button 0 attacks, button 1 uses an item
    public static class ClickInputEvent extends InputEvent {
        private final int button;
        private final InteractionHand hand;
        private boolean swingHand = true;

        public ClickInputEvent(int button, InteractionHand hand) {
            this.button = button;
            this.hand = hand;
        }

        public boolean isUseItem() { return this.button == 1; }

        public InteractionHand getHand() { return this.hand; }

        public void setSwingHand(boolean swingHand) { this.swingHand = swingHand; }

        public boolean shouldSwingHand() { return this.swingHand; }
    }
}
