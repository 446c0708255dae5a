// Stand-in for the game's Fox, holding a mixin target.
package net.minecraft.world.entity.animal.fox;

public class Fox {
    public static class FoxBreedGoal {}
}
