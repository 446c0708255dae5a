// Stand-in for the game's ShapelessRecipeBuilder.
package net.minecraft.data.recipes;

import java.util.*;

import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.*;

public class ShapelessRecipeBuilder {
    private final ItemStack result;
    private final List<Ingredient> ingredients = new ArrayList<>();

    public ShapelessRecipeBuilder(ItemStack result) { this.result = result; }

    public ShapelessRecipeBuilder requires(Ingredient ingredient, int quantity) {
        ingredients.addAll(Collections.nCopies(quantity, ingredient));
        return this;
    }

    public ShapelessRecipeBuilder unlockedBy(String name, Criterion<?> criterion) { return this; }

    /**
     * Saves with no unlock criterion check, unlike the game; unlockedBy keeps nothing.
     */
    public void save(RecipeOutput output, ResourceKey<Recipe<?>> key) { output.accept(key, new ShapelessRecipe(List.copyOf(ingredients), result)); }
}
