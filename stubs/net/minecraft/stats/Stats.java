// Stand-in for the game's Stats.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
    public static final StatType<Item> ITEM_PICKED_UP = new StatType<>();
}
