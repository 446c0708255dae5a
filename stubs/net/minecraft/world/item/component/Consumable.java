// Stand-in for the game's Consumable: applies its consume effects, no sound.
package net.minecraft.world.item.component;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.consume_effects.ConsumeEffect;
import net.minecraft.world.level.Level;

public record Consumable(List<ConsumeEffect> onConsumeEffects) {
    public static Builder builder() { return new Builder(); }

    /**
     * Only applies effects and shrinks the stack; the game also feeds through the food component,
     * awards the use stat and keeps creative players' stacks whole.
     */
    public ItemStack onConsume(Level level, LivingEntity entity, ItemStack stack) {
        onConsumeEffects.forEach(effect -> effect.apply(level, stack, entity));
        stack.shrink(1);
        return stack;
    }

    public interface OverrideConsumeSound {}

    public static class Builder {
        private final List<ConsumeEffect> onConsumeEffects = new ArrayList<>();

        public Builder consumeSeconds(float consumeSeconds) { return this; }

        public Builder animation(ItemUseAnimation animation) { return this; }

        public Builder sound(Holder<SoundEvent> sound) { return this; }

        public Builder soundAfterConsume(Holder<SoundEvent> sound) { return this; }

        public Builder hasConsumeParticles(boolean hasConsumeParticles) { return this; }

        public Builder onConsume(ConsumeEffect effect) {
            onConsumeEffects.add(effect);
            return this;
        }

        public Consumable build() { return new Consumable(List.copyOf(onConsumeEffects)); }
    }
}
