/*
 * Holds a game Item so API code can pass items around; unwrap lets the player adapter compare and
 * build stacks from it.
 */
package io.symevo.harvesthelper.impl;

import io.symevo.harvesthelper.api.adapter.ItemAdapter;

import net.minecraft.world.item.Item;

public class ItemAdapterImpl implements ItemAdapter {
    private final Item item;

    public ItemAdapterImpl(Item item) { this.item = item; }

    public Item unwrap() { return this.item; }
}
