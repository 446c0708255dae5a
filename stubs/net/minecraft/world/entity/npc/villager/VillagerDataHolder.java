// Stand-in for the game's VillagerDataHolder.
package net.minecraft.world.entity.npc.villager;

public interface VillagerDataHolder {}
