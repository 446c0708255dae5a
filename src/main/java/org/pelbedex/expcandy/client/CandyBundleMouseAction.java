/*
 * Lets the player turn the mouse wheel over a slot holding an item tagged as a candy bundle to
 * change the bundle's selected candy. matches picks the slots, onMouseScrolled turns wheel input
 * into one cycle step on the hovered stack, and updateSelection sends the slot index and resulting
 * selection to the server.
 */
package org.pelbedex.expcandy.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.ScrollWheelHandler;
import net.minecraft.client.gui.ItemSlotMouseAction;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;

import org.pelbedex.expcandy.data.ModTags;
import org.pelbedex.expcandy.item.component.ExpCandyHolder;
import org.pelbedex.expcandy.network.C2SCycleCandySelectionPayload;
import org.joml.Vector2i;
import org.jspecify.annotations.NullMarked;

@NullMarked
public class CandyBundleMouseAction implements ItemSlotMouseAction {
    private final Minecraft minecraft;
    /**
     * Accumulates fractional wheel offsets and hands back whole steps, so smooth-scrolling devices
     * still give discrete cycles.
     */
    private final ScrollWheelHandler scrollWheelHandler;

    public CandyBundleMouseAction(Minecraft minecraft) {
        this.minecraft = minecraft;
        this.scrollWheelHandler = new ScrollWheelHandler();
    }

    @Override
    public boolean matches(Slot slot) {
        return slot.getItem().is(ModTags.CANDY_BUNDLES);
    }

    @Override
    public boolean onMouseScrolled(double xOffset, double yOffset, int hoveredSlotIndex, ItemStack hoveredSlotItem) {
        Vector2i vec = this.scrollWheelHandler.onMouseScroll(xOffset, yOffset);
        // Vertical scrolling wins and horizontal is used only when the vertical step is zero; a
        // yOffset step of 1 gives 1, so cycleSelected is called with false.
        int scrollAmount = vec.y == 0 ? vec.x : vec.y;
        if (scrollAmount > 0) {
            ExpCandyHolder.cycleSelected(hoveredSlotItem, false);
            this.updateSelection(hoveredSlotIndex, ExpCandyHolder.selectedCandy(hoveredSlotItem));
        } else if (scrollAmount < 0) {
            ExpCandyHolder.cycleSelected(hoveredSlotItem, true);
            this.updateSelection(hoveredSlotIndex, ExpCandyHolder.selectedCandy(hoveredSlotItem));
        }
        return false;
    }

    @Override
    public void onStopHovering(Slot slot) {
    }

    @Override
    public void onSlotClicked(Slot slot, ClickType clickType) {
    }

    /**
     * Nothing is sent without a server connection; the selection passed in is read back after
     * cycling, so it is the updated value.
     */
    private void updateSelection(int slotIndex, int selection) {
        if (this.minecraft.getConnection() != null) {
            ClientPacketDistributor.sendToServer(new C2SCycleCandySelectionPayload(slotIndex, selection));
        }
    }
}
