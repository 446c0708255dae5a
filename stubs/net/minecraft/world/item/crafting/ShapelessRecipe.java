// Stand-in for the game's ShapelessRecipe.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.ItemStack;

public record ShapelessRecipe(List<Ingredient> ingredients, ItemStack result) implements Recipe<Object> {}
