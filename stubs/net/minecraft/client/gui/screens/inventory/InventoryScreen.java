// Stand-in for the game's InventoryScreen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class InventoryScreen extends AbstractContainerScreen<AbstractContainerMenu> {
    /**
     * Uses containerMenu where the game's screen uses inventoryMenu.
     */
    public InventoryScreen(Player player) { super(player.containerMenu, player.getInventory(), Component.translatable("container.crafting")); }
}
