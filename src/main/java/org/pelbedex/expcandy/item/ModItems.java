/*
 * Registers the candy item, the candy bundle item and a creative tab through two deferred
 * registers. Both registers must be attached to the mod event bus. The tab's contents and icon are
 * built from CandyLevel stacks, so they follow that enum.
 */
package org.pelbedex.expcandy.item;

import java.util.Arrays;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.component.Consumable;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.pelbedex.expcandy.CandyLevel;
import org.pelbedex.expcandy.ExperienceCandy;
import org.jspecify.annotations.NullMarked;

@NullMarked
public class ModItems {
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(ExperienceCandy.MODID);

    /**
     * FoodProperties(0, 0f, true) gives no nutrition or saturation, and the true flag lets the
     * candy be eaten at full hunger. Eating takes 0.2 seconds and then applies the shared
     * ExperienceConsumeEffect instance.
     */
    public static final DeferredItem<ExpCandyItem> EXP_CANDY = ITEMS.registerItem("exp_candy", (props) ->
            new ExpCandyItem(props.food(new FoodProperties(0, 0f, true),
                    Consumable.builder().consumeSeconds(0.2f)
                            .animation(ItemUseAnimation.EAT)
                            .sound(SoundEvents.GENERIC_EAT)
                            .onConsume(ExperienceConsumeEffect.INSTANCE)
                            .soundAfterConsume(BuiltInRegistries.SOUND_EVENT.wrapAsHolder(SoundEvents.EXPERIENCE_ORB_PICKUP))
                            .hasConsumeParticles(true)
                            .build()
            )));

    public static final DeferredItem<CandyBundleItem> CANDY_BUNDLE = ITEMS.registerItem("exp_candy_bundle", CandyBundleItem::new);

    public static final DeferredRegister<CreativeModeTab> CREATIVE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, ExperienceCandy.MODID);
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MOD_TAB = CREATIVE_TABS.register("exp_candy", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup.exp_candy"))
            .displayItems((parameters, output) -> {
                // Adds one stack per level in enum declaration order, then the bundle last.
                Arrays.stream(CandyLevel.values()).forEach(level -> output.accept(level.asStack()));
                output.accept(CANDY_BUNDLE);
            })
            .icon(CandyLevel.L4096::asStack)
            .build());
}
