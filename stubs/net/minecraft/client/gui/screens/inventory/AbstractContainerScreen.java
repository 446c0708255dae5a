// Stand-in for the game's AbstractContainerScreen.
package net.minecraft.client.gui.screens.inventory;

import java.util.*;

import net.minecraft.client.gui.ItemSlotMouseAction;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.*;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    protected final T menu;
    private final List<ItemSlotMouseAction> itemSlotMouseActions = new ArrayList<>();

    protected AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.menu = menu;
    }

    /** Public, as the mod's access transformer makes it. */
    public void addItemSlotMouseAction(ItemSlotMouseAction action) { itemSlotMouseActions.add(action); }

    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        for (Slot slot : menu.slots) {
            // Hit-tests slot coordinates straight against the mouse, without the screen's left and
            // top offsets; the game uses the slot hovered at the last render.
            if (slot.hasItem() && mouseX >= slot.x && mouseX < slot.x + 16 && mouseY >= slot.y && mouseY < slot.y + 16) {
                for (ItemSlotMouseAction action : itemSlotMouseActions) {
                    if (action.matches(slot) && action.onMouseScrolled(scrollX, scrollY, slot.index, slot.getItem())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
