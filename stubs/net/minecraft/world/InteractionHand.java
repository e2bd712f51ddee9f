// Stand-in for the host (Minecraft): not the game, only what this mod calls; see README.
package net.minecraft.world;

public enum InteractionHand { MAIN_HAND, OFF_HAND }
