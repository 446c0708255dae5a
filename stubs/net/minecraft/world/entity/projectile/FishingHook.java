// Stand-in for the game's FishingHook, a mixin target.
package net.minecraft.world.entity.projectile;

public class FishingHook {}
