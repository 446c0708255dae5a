// Stand-in for the game's Villager, a mixin target.
package net.minecraft.world.entity.npc.villager;

public class Villager {}
