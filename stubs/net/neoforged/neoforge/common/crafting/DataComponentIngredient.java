// Stand-in for NeoForge's DataComponentIngredient.
package net.neoforged.neoforge.common.crafting;

import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponentExactPredicate;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.Ingredient;

public record DataComponentIngredient(HolderSet<Item> items, DataComponentExactPredicate components, boolean strict) {
    /**
     * Ignores strict, unlike NeoForge, where strict demands exact components.
     */
    public boolean test(ItemStack stack) { return items.contains(stack.getItem()) && components.test(stack); }

    public Ingredient toVanilla() {
        return new Ingredient(this::test, items.contents().stream().map(holder -> holder.value().toString()).toList() + " with " + components.expected().values());
    }
}
