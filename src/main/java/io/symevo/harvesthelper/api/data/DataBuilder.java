/*
 * Factory for platform data objects. The platform registers one subclass through init, and shared
 * code reaches it through getInstance, which throws until init has run.
 */
package io.symevo.harvesthelper.api.data;

import io.symevo.harvesthelper.api.adapter.HitResultAdapter;

public abstract class DataBuilder {

    private static DataBuilder instance;

    /**
     * A second call throws even if it passes the same instance, so init must be called exactly
     * once.
     */
    public static void init(DataBuilder instance) {
        if (DataBuilder.instance != null) {
            throw new IllegalStateException("Platform DataBuilder already initialized");
        }
        DataBuilder.instance = instance;
    }

    public static DataBuilder getInstance() {
        if (DataBuilder.instance == null) {
            throw new IllegalStateException("Platform DataBuilder not initialized");
        }
        return DataBuilder.instance;
    }

    public abstract HitResultAdapter hitResult(WorldPosition position, WorldDirection side, BlockPosition blockPos,
            boolean isInside);
}
