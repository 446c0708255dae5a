// Stand-in for the game's RecipeProvider.
package net.minecraft.data.recipes;

import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider {
    protected final RecipeOutput output;

    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) { this.output = output; }

    protected abstract void buildRecipes();

    protected ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) { return new ShapedRecipeBuilder(new ItemStack(result)); }

    protected ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemStack result) { return new ShapelessRecipeBuilder(result); }

    protected String getHasName(ItemLike item) { return "has_" + item.asItem().builtInRegistryHolder().key().location().getPath(); }

    protected Criterion<ItemLike> has(ItemLike item) { return new Criterion<>(item); }

    public abstract static class Runner implements DataProvider {
        private final CompletableFuture<HolderLookup.Provider> registries;

        protected Runner(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> registries) { this.registries = registries; }

        protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);

        @Override
        public CompletableFuture<?> run(CachedOutput output) {
            // Stores recipe objects under recipe/ keys and writes no unlock advancements, unlike
            // the game, which saves both as JSON files.
            return registries.thenAccept(lookup -> createRecipeProvider(lookup,
                    (key, recipe) -> output.write(key.location().withPrefix("recipe/"), recipe)).buildRecipes());
        }
    }
}
