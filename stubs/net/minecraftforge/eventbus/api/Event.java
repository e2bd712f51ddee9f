// Stand-in for the host (Forge): not the loader, only what this mod calls; see README.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public void setCanceled(boolean canceled) { this.canceled = canceled; }

    public boolean isCanceled() { return this.canceled; }
}
