// Stand-in for the game's ItemModel: no models are baked.
package net.minecraft.client.renderer.item;

import com.mojang.serialization.MapCodec;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.model.ResolvableModel;
import net.minecraft.world.entity.ItemOwner;
import net.minecraft.world.item.*;

public interface ItemModel {
    void update(ItemStackRenderState renderState, ItemStack stack, ItemModelResolver itemModelResolver, ItemDisplayContext displayContext, ClientLevel level, ItemOwner owner, int seed);

    interface Unbaked extends ResolvableModel {
        /**
         * type and bake throw, where the game's models give a codec and a baked model.
         */
        default MapCodec<? extends Unbaked> type() { throw new UnsupportedOperationException("the stand-in has no codec for " + this); }

        default ItemModel bake(BakingContext context) { throw new UnsupportedOperationException("the stand-in bakes no " + this); }

        @Override
        default void resolveDependencies(ResolvableModel.Resolver resolver) {
        }
    }

    interface BakingContext {
    }
}
