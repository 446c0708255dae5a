// Stand-in for the game's BreedGoal.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;

public class BreedGoal {
    protected final Animal animal;
    protected final ServerLevel level;

    /**
     * The speed modifier is dropped here, whereas the game stores it.
     */
    public BreedGoal(Animal animal, double speedModifier) {
        this.animal = animal;
        this.level = (ServerLevel) animal.level();
    }
}
