/*
 * Registers the experience consume effect type through a deferred register, which takes effect
 * only once EFFECTS is attached to the mod event bus.
 */
package org.pelbedex.expcandy.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.consume_effects.ConsumeEffect;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.pelbedex.expcandy.ExperienceCandy;
import org.jetbrains.annotations.NotNull;

public class ConsumeEffects {
    public static final DeferredRegister<ConsumeEffect.Type<?>> EFFECTS = DeferredRegister.create(Registries.CONSUME_EFFECT_TYPE, ExperienceCandy.MODID);
    /**
     * The supplier hands back the existing static TYPE, so the registry and the effect share one
     * object.
     */
    public static final DeferredHolder<ConsumeEffect.Type<?>, ConsumeEffect.@NotNull Type<?>> EXP = EFFECTS.register("experience", () -> ExperienceConsumeEffect.TYPE);
}
