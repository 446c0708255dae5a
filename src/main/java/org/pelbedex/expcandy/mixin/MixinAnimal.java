/*
 * Redirects the spawn call in breeding finalization. The entity the game passes is not added;
 * instead, experience candy items worth a random 1 to 7 exp are dropped at the parent's position.
 */
package org.pelbedex.expcandy.mixin;

import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;

import org.pelbedex.expcandy.ExperienceCandy;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(Animal.class)
public abstract class MixinAnimal extends AgeableMob {

    /**
     * Never runs; it exists only because the class extends AgeableMob.
     */
    private MixinAnimal(EntityType<? extends AgeableMob> entityType, Level level) {
        super(entityType, level);
    }

    @Redirect(method = "finalizeSpawnChildFromBreeding", at = @At(value = "INVOKE", target = "Lnet/minecraft/server/level/ServerLevel;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean breedExp(ServerLevel level, Entity entity) {
        // nextInt(7) gives 0 to 6, so exp ranges from 1 to 7.
        int exp = random.nextInt(7) + 1;

        List<ItemEntity> candies = ExperienceCandy.createCandiesFromExp(level, this.getX(), this.getY(), this.getZ(), exp);

        // The result is true only when every candy was added, and an empty list also yields true.
        boolean success = true;
        for (ItemEntity candy : candies) {
            if (!level.addFreshEntity(candy)) {
                success = false;
            }
        }

        return success;
    }

}
