// Stand-in for the game's ClientTooltipComponent.
package net.minecraft.client.gui.screens.inventory.tooltip;

import net.minecraft.client.gui.*;

public interface ClientTooltipComponent {
    int getHeight(Font font);

    int getWidth(Font font);

    default void renderImage(Font font, int x, int y, int width, int height, GuiGraphics guiGraphics) {
    }
}
