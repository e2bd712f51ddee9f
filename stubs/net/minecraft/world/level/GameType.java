// Stand-in for the host (Minecraft): not the game, only what this mod calls; see README.
package net.minecraft.world.level;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    public boolean m_46408_() { return this == CREATIVE; }
}
