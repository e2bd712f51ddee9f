/*
 * Immutable holder for two harvest options fixed at construction; HarvestManager reads
 * canTakeSeedsFromCreative only when no seeds are found in the inventory.
 */
package io.symevo.harvesthelper.api;

public class HarvestConfig {

    private final boolean shouldLookAtSoil;
    private final boolean takeSeedsFromCreative;

    public HarvestConfig(boolean shouldLookAtSoil, boolean takeSeedsFromCreative) {
        this.shouldLookAtSoil = shouldLookAtSoil;
        this.takeSeedsFromCreative = takeSeedsFromCreative;
    }

    public boolean shouldLookAtSoil() {
        return shouldLookAtSoil;
    }

    public boolean canTakeSeedsFromCreative() {
        return takeSeedsFromCreative;
    }

}
