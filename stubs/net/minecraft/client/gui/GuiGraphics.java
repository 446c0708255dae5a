// Stand-in for the game's GuiGraphics: keeps what is drawn as text.
package net.minecraft.client.gui;

import java.util.*;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    public void drawString(Font font, Component text, int x, int y, int color) { drawn.add("text " + text.getString()); }

    public void blitSprite(RenderPipeline pipeline, Identifier sprite, int x, int y, int width, int height) { drawn.add("sprite " + sprite); }

    public void renderItem(ItemStack stack, int x, int y) { drawn.add("item " + stack); }

    /**
     * Records only the count; the game also draws durability bars and cooldown overlays.
     */
    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
        if (stack.getCount() != 1) {
            drawn.add("count " + stack.getCount());
        }
    }
}
