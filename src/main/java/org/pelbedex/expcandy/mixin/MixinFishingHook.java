/*
 * Routes every Level.addFreshEntity call inside the fishing hook's retrieve method here. The
 * passed entity is discarded, and experience candies worth 1 to 7 exp are spawned at the hook's
 * own position.
 */
package org.pelbedex.expcandy.mixin;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.projectile.FishingHook;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;

import org.pelbedex.expcandy.ExperienceCandy;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(FishingHook.class)
public abstract class MixinFishingHook extends Projectile {

    private MixinFishingHook(EntityType<? extends Projectile> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * This return value takes the place of addFreshEntity's result inside retrieve; it is true
     * only if each candy was added.
     */
    @Redirect(method = "retrieve", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean retrieve(Level level, Entity entity) {
        int exp = getRandom().nextInt(7) + 1;

        // Uses the hook's coordinates rather than the player's, so the candies appear at the hook.
        List<ItemEntity> candies = ExperienceCandy.createCandiesFromExp(level, this.getX(), this.getY(), this.getZ(), exp);

        boolean success = true;
        for (ItemEntity candy : candies) {
            if (!level.addFreshEntity(candy)) {
                success = false;
            }
        }

        return success;
    }

}
