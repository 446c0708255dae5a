/*
 * Item tint source that colours an experience candy according to how much experience its stack
 * holds.
 */
package org.pelbedex.expcandy.client;

import com.mojang.logging.annotations.MethodsReturnNonnullByDefault;
import com.mojang.serialization.MapCodec;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.client.color.item.ItemTintSource;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import org.pelbedex.expcandy.CandyLevel;
import org.pelbedex.expcandy.item.DataComponents;
import org.jspecify.annotations.Nullable;

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
public record ExpCandyTintSource(
        int defaultColour
) implements ItemTintSource {

    /**
     * Reads and writes the colour under the key default using the ARGB colour codec.
     */
    public static final MapCodec<ExpCandyTintSource> MAP_CODEC = ExtraCodecs.ARGB_COLOR_CODEC.fieldOf("default").xmap(ExpCandyTintSource::new, ExpCandyTintSource::defaultColour);

    @Override
    public int calculate(ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity player) {
        // A stack without the EXP component counts as 0; the largest CandyLevel for that amount
        // supplies the returned colour.
        int expAmount = stack.getOrDefault(DataComponents.EXP, 0);
        CandyLevel candyLevel = CandyLevel.getLargestCandyLevel(expAmount);
        return candyLevel.colour();
    }

    @Override
    public MapCodec<? extends ItemTintSource> type() {
        return MAP_CODEC;
    }
}
