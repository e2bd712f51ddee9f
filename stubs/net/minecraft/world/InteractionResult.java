// Stand-in for the host (Minecraft): not the game, only what this mod calls; see README.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL;

    // The action was consumed
    public boolean m_19077_() { return this == SUCCESS || this == CONSUME; }

    // The hand swings
    public boolean m_19080_() { return this == SUCCESS; }
}
