// Stand-in for the game's Ingredient.
package net.minecraft.world.item.crafting;

import java.util.function.Predicate;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public record Ingredient(Predicate<ItemStack> matcher, String description) implements Predicate<ItemStack> {
    public static Ingredient of(ItemLike item) { return new Ingredient(stack -> stack.getItem() == item.asItem(), item.asItem().toString()); }

    @Override
    public boolean test(ItemStack stack) { return matcher.test(stack); }

    @Override
    public String toString() { return description; }
}
