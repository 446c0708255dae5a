/*
 * Consume effect that grants a player the experience stored in the eaten stack's EXP component. It
 * is a stateless singleton: both codecs are unit codecs that write nothing and always decode to
 * INSTANCE, and TYPE pairs them and is what getType reports.
 */
package org.pelbedex.expcandy.item;

import com.mojang.serialization.MapCodec;

import javax.annotation.ParametersAreNonnullByDefault;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.consume_effects.ConsumeEffect;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

@ParametersAreNonnullByDefault
public final class ExperienceConsumeEffect implements ConsumeEffect {
    public static final ExperienceConsumeEffect INSTANCE = new ExperienceConsumeEffect();
    public static final MapCodec<ExperienceConsumeEffect> MAP_CODEC = MapCodec.unit(INSTANCE);
    public static final StreamCodec<RegistryFriendlyByteBuf, ExperienceConsumeEffect> STREAM_CODEC = StreamCodec.unit(INSTANCE);

    public static final Type<@NotNull ExperienceConsumeEffect> TYPE = new Type<>(MAP_CODEC, STREAM_CODEC);

    private ExperienceConsumeEffect() {
    }

    @Override
    public @NotNull Type<@NotNull ExperienceConsumeEffect> getType() {
        return TYPE;
    }

    @Override
    public boolean apply(Level level, ItemStack stack, LivingEntity entity) {
        // Non-players and stacks without EXP give nothing and report false; only a player eating a
        // stack that has the component gains experience.
        if (entity instanceof Player player) {
            Integer expAmount = stack.get(DataComponents.EXP);
            if (expAmount != null) {
                player.giveExperiencePoints(expAmount);
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality is by class, which suits a stateless singleton; hashCode returns a constant so
        // that equal instances hash alike.
        return obj == this || obj != null && obj.getClass() == this.getClass();
    }

    @Override
    public int hashCode() {
        return 1;
    }

    @Override
    public String toString() {
        return "ExperienceConsumeEffect[]";
    }

}
