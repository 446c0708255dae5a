/*
 * Generates crafting recipes: a chain of shapeless upgrades in which four experience candies of
 * one level combine into one candy of the next level, plus a shaped recipe that wraps one candy in
 * eight wool to make a candy bundle. The nested Runner is the data-generator entry point; it
 * creates a RecipeProvider for each run and hands it the mod id used to build recipe keys.
 */
package org.pelbedex.expcandy.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.component.DataComponentExactPredicate;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.crafting.Recipe;
import net.neoforged.neoforge.common.crafting.DataComponentIngredient;

import org.pelbedex.expcandy.CandyLevel;
import org.pelbedex.expcandy.item.DataComponents;
import org.pelbedex.expcandy.item.ModItems;
import org.jspecify.annotations.NullMarked;

@NullMarked
public class RecipeProvider extends net.minecraft.data.recipes.RecipeProvider {
    /**
     * Namespace for the explicit recipe keys built in toKey.
     */
    protected final String modId;

    public RecipeProvider(HolderLookup.Provider registries, RecipeOutput output, String modId) {
        super(registries, output);
        this.modId = modId;
    }

    @Override
    protected void buildRecipes() {
        // Each step takes the previous step's output as its input, giving a ladder from L1 to
        // L4096; dropping a step leaves no recipe here that produces that level.
        this.candyUpgrade(CandyLevel.L1, CandyLevel.L4);
        this.candyUpgrade(CandyLevel.L4, CandyLevel.L16);
        this.candyUpgrade(CandyLevel.L16, CandyLevel.L64);
        this.candyUpgrade(CandyLevel.L64, CandyLevel.L256);
        this.candyUpgrade(CandyLevel.L256, CandyLevel.L1024);
        this.candyUpgrade(CandyLevel.L1024, CandyLevel.L4096);

        this.shaped(RecipeCategory.MISC, ModItems.CANDY_BUNDLE)
                .define('W', ItemTags.WOOL).define('C', ModItems.EXP_CANDY)
                .pattern("WWW")
                .pattern("WCW")
                .pattern("WWW")
                .unlockedBy(this.getHasName(ModItems.EXP_CANDY), this.has(ModItems.EXP_CANDY))
                .save(this.output);
    }

    private void candyUpgrade(CandyLevel input, CandyLevel output) {
        // The ingredient matches only EXP_CANDY stacks whose EXP component equals the input
        // level's value, so candies of other levels can't be mixed in; four of them yield the
        // single stack from output.asStack().
        this.shapeless(RecipeCategory.MISC, output.asStack())
                .requires(new DataComponentIngredient(HolderSet.direct(ModItems.EXP_CANDY), DataComponentExactPredicate.builder().expect(DataComponents.EXP.get(), input.exp()).build(), false).toVanilla(), 4)
                .unlockedBy(this.getHasName(ModItems.EXP_CANDY), this.has(ModItems.EXP_CANDY))
                .save(this.output, this.toKey("exp_candy_upgrade_" + output.ordinal()));
    }

    public ResourceKey<Recipe<?>> toKey(String path) {
        return ResourceKey.create(Registries.RECIPE, Identifier.fromNamespaceAndPath(this.modId, path));
    }

    public static class Runner extends net.minecraft.data.recipes.RecipeProvider.Runner {
        protected final String modId;

        public Runner(PackOutput packOutput, CompletableFuture<HolderLookup.Provider> registries, String modId) {
            super(packOutput, registries);
            this.modId = modId;
        }

        @Override
        protected net.minecraft.data.recipes.RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
            return new RecipeProvider(registries, output, this.modId);
        }

        @Override
        public String getName() {
            // Name reported for this provider; it includes the mod id so it differs from other
            // recipe providers.
            return this.modId + " Recipes";
        }
    }
}
