// Stand-in for the game's Turtle, holding a mixin target.
package net.minecraft.world.entity.animal.turtle;

public class Turtle {
    public static class TurtleBreedGoal {}
}
