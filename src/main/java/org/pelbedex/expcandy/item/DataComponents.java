/*
 * Declares two item data component types through a deferred register: an integer experience value
 * and an ExpCandyStore. TYPES must be attached to the mod event bus for them to exist.
 */
package org.pelbedex.expcandy.item;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.pelbedex.expcandy.ExperienceCandy;
import org.pelbedex.expcandy.item.component.ExpCandyStore;
import org.jspecify.annotations.NullMarked;

@NullMarked
public class DataComponents {
    public static final DeferredRegister<DataComponentType<?>> TYPES = DeferredRegister.create(Registries.DATA_COMPONENT_TYPE, ExperienceCandy.MODID);

    /**
     * persistent saves the value with the stack and networkSynchronized sends it to clients; both
     * write it as a plain int.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> EXP = TYPES.register("experience", () -> DataComponentType.<Integer>builder().persistent(Codec.INT).networkSynchronized(ByteBufCodecs.INT).build());

    /**
     * Same pattern, using the store's own codec for saving and its stream codec for syncing.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<ExpCandyStore>> EXP_STORE = TYPES.register("exp_store", () -> DataComponentType.<ExpCandyStore>builder().persistent(ExpCandyStore.CODEC).networkSynchronized(ExpCandyStore.STREAM_CODEC).build());
}
