/*
 * Applies a received selection on the server by rewriting the store component of the stack in the
 * given slot of the player's open menu.
 */
package org.pelbedex.expcandy.network;

import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.network.handling.IPayloadContext;

import org.pelbedex.expcandy.item.DataComponents;
import org.pelbedex.expcandy.item.component.ExpCandyStore;

public class ServerPayloadHandler {
    public static void handleCycleCandySelectionPayload(C2SCycleCandySelectionPayload payload, IPayloadContext context) {
        context.enqueueWork(() -> {
            Slot slot = context.player().containerMenu.getSlot(payload.slotIndex());
            ItemStack candyHolder = slot.getItem();
            // A stack without a store starts from ExpCandyStore.EMPTY, and the copy with the new
            // selection is then set as its component.
            candyHolder.update(DataComponents.EXP_STORE, ExpCandyStore.EMPTY, store -> store.copyWithSelected(payload.selection()));
        });
    }
}
