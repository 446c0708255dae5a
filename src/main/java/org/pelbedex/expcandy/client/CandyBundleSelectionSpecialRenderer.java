/*
 * Draws a candy bundle as whichever candy it has selected: update reads the selected index from
 * the stack, turns it into that CandyLevel's item stack and appends that item's model layers to
 * the bundle's render state. The unbaked record is the data-driven entry point, and baking it
 * returns the shared INSTANCE.
 */
package org.pelbedex.expcandy.client;

import com.mojang.serialization.MapCodec;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.renderer.item.ItemModelResolver;
import net.minecraft.client.renderer.item.ItemStackRenderState;
import net.minecraft.client.resources.model.ResolvableModel;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.pelbedex.expcandy.CandyLevel;
import org.pelbedex.expcandy.item.component.ExpCandyHolder;
import org.jspecify.annotations.NullMarked;
import org.jspecify.annotations.Nullable;

@NullMarked
public class CandyBundleSelectionSpecialRenderer implements ItemModel {

    public static final ItemModel INSTANCE = new CandyBundleSelectionSpecialRenderer();

    private CandyBundleSelectionSpecialRenderer() {

    }

    @Override
    public void update(ItemStackRenderState renderState, ItemStack stack, ItemModelResolver itemModelResolver, ItemDisplayContext displayContext, @Nullable ClientLevel level, @Nullable ItemOwner owner, int seed) {
        // Adds this model to the render state's identity alongside the layers appended below.
        renderState.appendModelIdentityElement(this);
        int selected = ExpCandyHolder.selectedCandy(stack);
        itemModelResolver.appendItemLayers(renderState, CandyLevel.fromOrdinal(selected).asStack(), displayContext, level, owner, seed);
    }

    public record CandyBundleSelectionUnbaked() implements ItemModel.Unbaked {
        public static final MapCodec<CandyBundleSelectionUnbaked> MAP_CODEC = MapCodec.unit(new CandyBundleSelectionUnbaked());

        @Override
        public MapCodec<? extends ItemModel.Unbaked> type() {
            return MAP_CODEC;
        }

        @Override
        public ItemModel bake(ItemModel.BakingContext context) {
            return CandyBundleSelectionSpecialRenderer.INSTANCE;
        }

        /**
         * Nothing to resolve ahead of time; the candy's own model is looked up through the
         * resolver during update.
         */
        @Override
        public void resolveDependencies(ResolvableModel.Resolver resolver) {

        }
    }
}
