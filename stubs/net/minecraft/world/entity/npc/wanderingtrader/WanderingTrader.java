// Stand-in for the game's WanderingTrader, a mixin target.
package net.minecraft.world.entity.npc.wanderingtrader;

public class WanderingTrader {}
