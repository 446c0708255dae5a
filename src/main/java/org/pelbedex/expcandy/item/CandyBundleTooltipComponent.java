/*
 * Carries a bundle's candy store to the tooltip system so its contents can be drawn.
 */
package org.pelbedex.expcandy.item;

import net.minecraft.world.inventory.tooltip.TooltipComponent;

import org.pelbedex.expcandy.item.component.ExpCandyStore;

public record CandyBundleTooltipComponent(ExpCandyStore candyStore) implements TooltipComponent {
}
