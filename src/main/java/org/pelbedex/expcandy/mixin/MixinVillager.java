/*
 * Swaps the spawn in the villager's trade reward for experience candies. Whatever entity
 * rewardTradeXp tries to add is discarded, and items worth a random 1 to 7 exp are dropped at the
 * villager instead.
 */
package org.pelbedex.expcandy.mixin;

import java.util.List;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ReputationEventHandler;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.entity.npc.villager.Villager;
import net.minecraft.world.entity.npc.villager.VillagerDataHolder;
import net.minecraft.world.level.Level;

import org.pelbedex.expcandy.ExperienceCandy;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(Villager.class)
public abstract class MixinVillager extends AbstractVillager implements ReputationEventHandler, VillagerDataHolder {

    private MixinVillager(EntityType<? extends AbstractVillager> entityType, Level level) {
        super(entityType, level);
    }

    @Redirect(method = "rewardTradeXp", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/Level;addFreshEntity(Lnet/minecraft/world/entity/Entity;)Z"))
    private boolean reward(Level level, Entity entity) {
        // The range is fixed here and does not depend on the trade, since only the level and the
        // passed entity reach this method.
        int exp = getRandom().nextInt(7) + 1;

        List<ItemEntity> candies = ExperienceCandy.createCandiesFromExp(level, this.getX(), this.getY(), this.getZ(), exp);

        // If any single candy fails to spawn, the result is false, but the remaining candies are
        // still attempted.
        boolean success = true;
        for (ItemEntity candy : candies) {
            if (!level.addFreshEntity(candy)) {
                success = false;
            }
        }

        return success;
    }

}
