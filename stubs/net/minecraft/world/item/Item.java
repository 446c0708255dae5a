// Stand-in for the game's Item.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.core.component.*;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.inventory.*;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.level.*;

public class Item implements ItemLike {
    private final Holder.Reference<Item> builtInRegistryHolder;
    final Map<DataComponentType<?>, Object> components;

    public Item(Properties properties) {
        this.builtInRegistryHolder = new Holder.Reference<>(properties.id, this);
        // Only the components set in the properties are kept; the game also adds defaults such as
        // max stack size and rarity.
        this.components = Map.copyOf(properties.components);
    }

    public Holder.Reference<Item> builtInRegistryHolder() { return builtInRegistryHolder; }

    @Override
    public Item asItem() { return this; }

    public Component getName(ItemStack stack) {
        var id = builtInRegistryHolder.key().location();
        return Component.translatable("item." + id.getNamespace() + "." + id.getPath());
    }

    public InteractionResult use(Level level, Player player, InteractionHand hand) { return InteractionResult.PASS; }

    public boolean overrideStackedOnOther(ItemStack stack, Slot slot, ClickAction action, Player player) { return false; }

    public boolean overrideOtherStackedOnMe(ItemStack stack, ItemStack other, Slot slot, ClickAction action, Player player, SlotAccess carriedAccess) {
        return false;
    }

    public Optional<TooltipComponent> getTooltipImage(ItemStack stack) { return Optional.empty(); }

    @Override
    public String toString() { return builtInRegistryHolder.key().location().toString(); }

    public static class Properties {
        private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();
        private ResourceKey<Item> id;

        public Properties setId(ResourceKey<Item> id) {
            this.id = id;
            return this;
        }

        public <T> Properties component(DataComponentType<T> type, T value) {
            components.put(type, value);
            return this;
        }

        public <T> Properties component(Supplier<? extends DataComponentType<T>> type, T value) { return component(type.get(), value); }

        public Properties food(FoodProperties food, Consumable consumable) {
            return component(DataComponents.FOOD, food).component(DataComponents.CONSUMABLE, consumable);
        }
    }
}
