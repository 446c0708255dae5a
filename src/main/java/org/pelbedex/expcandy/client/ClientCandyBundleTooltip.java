/*
 * Client-side tooltip for a candy bundle, built from the candy store carried by a
 * CandyBundleTooltipComponent. It draws a line with the stored experience in compact notation,
 * then below it the auto pick-up indicator, a bundle-style slot with the selected candy and its
 * decorations, and a scroll hint sprite. getWidth and getHeight size the box from the same text
 * and SLOT_SIZE that renderImage uses.
 */
package org.pelbedex.expcandy.client;

import java.text.NumberFormat;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

import org.pelbedex.expcandy.ExperienceCandy;
import org.pelbedex.expcandy.item.CandyBundleTooltipComponent;
import org.pelbedex.expcandy.item.component.ExpCandyStore;
import org.jspecify.annotations.NullMarked;

@NullMarked
public class ClientCandyBundleTooltip implements ClientTooltipComponent {

    /**
     * Compact format for the default locale keeps large amounts short, for example 12000 becomes
     * 12K in English.
     */
    public static final NumberFormat NUMBER_FORMAT = NumberFormat.getCompactNumberInstance();
    public static final Identifier SLOT_HIGHLIGHT_BACK_SPRITE = Identifier.withDefaultNamespace("container/bundle/slot_highlight_back");
    private static final Identifier SCROLL_SPRITE = ExperienceCandy.id("scroll");
    private static final Identifier AUTO_PICK_UP_ON = ExperienceCandy.id("bundle_pickup_on");
    private static final Identifier AUTO_PICK_UP_OFF = ExperienceCandy.id("bundle_pickup_off");

    public static final int SLOT_SIZE = 24;

    private final ExpCandyStore candyStore;

    private ClientCandyBundleTooltip(ExpCandyStore candyStore) {
        this.candyStore = candyStore;
    }

    public static ClientCandyBundleTooltip create(CandyBundleTooltipComponent tooltipComponent) {
        return new ClientCandyBundleTooltip(tooltipComponent.candyStore());
    }

    @Override
    public void renderImage(Font font, int x, int y, int width, int height, GuiGraphics guiGraphics) {
        ItemStack selected = this.candyStore.selectedLevel().asStack();
        boolean autoPickUp = candyStore.autoPickUp();
        Component component = getTextComponent();

        //exp "text"
        guiGraphics.drawString(font, component, x + 2, y + 2, 0xFFFFFFFF);
        //auto pick-up status sprite
        y += font.lineHeight + 2;
        // y now lies below the text line; with a line height of 9 the indicator is drawn 13 pixels
        // under the tooltip's top, 9 wide by 20 tall.
        guiGraphics.blitSprite(RenderPipelines.GUI_TEXTURED, autoPickUp ? AUTO_PICK_UP_ON : AUTO_PICK_UP_OFF, x - 1, y + 2, 9, 20);
        // The indicator spans x - 1 to x + 8, so the slot, item and scroll sprite start where it
        // ends.
        x += 8;
        guiGraphics.blitSprite(RenderPipelines.GUI_TEXTURED, SLOT_HIGHLIGHT_BACK_SPRITE, x, y, SLOT_SIZE, SLOT_SIZE);
        //item icon
        guiGraphics.renderItem(selected, x + 4, y + 4);
        //item overlay
        guiGraphics.renderItemDecorations(font, selected, x + 4, y + 4);
        //scroll icon
        guiGraphics.blitSprite(RenderPipelines.GUI_TEXTURED, SCROLL_SPRITE, x + SLOT_SIZE, y + 4, 7, 17);

    }

    private Component getTextComponent() {
        int exp = candyStore.storedExp();
        // Zero stored experience is shown in gray and any positive amount in green, inside a gray
        // translated label.
        Component value = Component.literal(formattedNumber(exp)).withStyle(exp > 0 ? ChatFormatting.GREEN : ChatFormatting.GRAY);
        return Component.translatable("item.exp_candy.exp_candy_bundle.exp", value).withStyle(ChatFormatting.GRAY);
    }

    @Override
    public int getHeight(Font font) {
        // One text line plus one slot; with a line height of 9 this gives 33.
        return SLOT_SIZE + font.lineHeight;
    }

    @Override
    public int getWidth(Font font) {
        // Width comes from the text line alone.
        return font.width(getTextComponent());
    }

    public String formattedNumber(int exp) {
        return NUMBER_FORMAT.format(exp);
    }
}
