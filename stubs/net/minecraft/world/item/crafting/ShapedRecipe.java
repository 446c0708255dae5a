// Stand-in for the game's ShapedRecipe.
package net.minecraft.world.item.crafting;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public record ShapedRecipe(List<String> pattern, Map<Character, Ingredient> key, ItemStack result) implements Recipe<Object> {}
