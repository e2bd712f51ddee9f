/*
 * Opaque item handle; HarvestManager passes null to mean an empty slot.
 */
package io.symevo.harvesthelper.api.adapter;

public interface ItemAdapter {
}
