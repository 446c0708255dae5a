/*
 * Redirects the spawn call in the fox breed goal's breed method. The passed entity is dropped, and
 * experience candies worth 1 to 7 exp appear at the breeding fox instead.
 */
package org.pelbedex.expcandy.mixin;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.goal.BreedGoal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.fox.Fox;
import net.minecraft.world.entity.item.ItemEntity;

import org.pelbedex.expcandy.ExperienceCandy;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(Fox.FoxBreedGoal.class)
public abstract class MixinFoxBreedGoal extends BreedGoal {
    /**
     * Present only to satisfy the BreedGoal superclass; mixin code does not call it.
     */
    private MixinFoxBreedGoal(Animal animal, double speedModifier) {
        super(animal, speedModifier);
    }


    @Redirect(method = "breed", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/level/ServerLevel;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean breedExp(ServerLevel level, Entity entity) {
        // animal is the goal's own fox, so both the random source and the spawn position come from
        // it rather than from the mixin class.
        int exp = this.animal.getRandom().nextInt(7) + 1;

        List<ItemEntity> candies = ExperienceCandy.createCandiesFromExp(level, this.animal.getX(), this.animal.getY(), this.animal.getZ(), exp);

        boolean success = true;
        for (ItemEntity candy : candies) {
            if (!level.addFreshEntity(candy)) {
                success = false;
            }
        }

        return success;
    }

}
