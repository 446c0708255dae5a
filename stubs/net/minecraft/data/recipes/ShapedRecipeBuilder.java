// Stand-in for the game's ShapedRecipeBuilder.
package net.minecraft.data.recipes;

import java.util.*;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder {
    private final ItemStack result;
    private final List<String> rows = new ArrayList<>();
    private final Map<Character, Ingredient> key = new LinkedHashMap<>();

    public ShapedRecipeBuilder(ItemStack result) { this.result = result; }

    public ShapedRecipeBuilder define(Character symbol, TagKey<Item> tag) {
        key.put(symbol, new Ingredient(stack -> stack.is(tag), "#" + tag.location()));
        return this;
    }

    public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
        key.put(symbol, Ingredient.of(item));
        return this;
    }

    public ShapedRecipeBuilder pattern(String row) {
        rows.add(row);
        return this;
    }

    /**
     * The criterion is discarded.
     */
    public ShapedRecipeBuilder unlockedBy(String name, Criterion<?> criterion) { return this; }

    /**
     * Saves without the game's checks that every pattern symbol has a key and that an unlock
     * criterion exists.
     */
    public void save(RecipeOutput output) {
        output.accept(ResourceKey.create(Registries.RECIPE, result.getItem().builtInRegistryHolder().key().location()),
                new ShapedRecipe(List.copyOf(rows), Map.copyOf(key), result));
    }
}
