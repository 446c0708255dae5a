// Stand-in for the game's ItemSlotMouseAction.
package net.minecraft.client.gui;

import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;

public interface ItemSlotMouseAction {
    boolean matches(Slot slot);

    boolean onMouseScrolled(double xOffset, double yOffset, int hoveredSlotIndex, ItemStack hoveredSlotItem);

    void onStopHovering(Slot slot);

    void onSlotClicked(Slot slot, ClickType clickType);
}
