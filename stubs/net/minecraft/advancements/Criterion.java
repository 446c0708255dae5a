// Stand-in for the game's Criterion.
package net.minecraft.advancements;

public record Criterion<T>(T trigger) {}
