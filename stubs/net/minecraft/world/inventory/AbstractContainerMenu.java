// Stand-in for the game's AbstractContainerMenu.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.Container;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.item.ItemStack;

public class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    private ItemStack carried = ItemStack.EMPTY;

    public Slot addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
        return slot;
    }

    public Slot getSlot(int index) { return slots.get(index); }

    /**
     * Does nothing here, whereas the game's base menu broadcasts changes.
     */
    public void slotsChanged(Container container) {}

    public ItemStack getCarried() { return carried; }

    public void setCarried(ItemStack carried) { this.carried = carried; }

    public SlotAccess createCarriedSlotAccess() {
        return new SlotAccess() {
            public ItemStack get() { return carried; }

            public boolean set(ItemStack stack) {
                carried = stack;
                return true;
            }
        };
    }
}
