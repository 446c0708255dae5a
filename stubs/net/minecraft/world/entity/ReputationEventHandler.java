// Stand-in for the game's ReputationEventHandler.
package net.minecraft.world.entity;

public interface ReputationEventHandler {}
