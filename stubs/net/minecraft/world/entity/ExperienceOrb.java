// Stand-in for the game's ExperienceOrb, a mixin target.
package net.minecraft.world.entity;

public class ExperienceOrb {}
