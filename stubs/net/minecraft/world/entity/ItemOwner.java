// Stand-in for the game's ItemOwner.
package net.minecraft.world.entity;

public interface ItemOwner {}
