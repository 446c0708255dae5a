/*
 * Replaces the whole orb award routine. Rather than spawning experience orbs, it breaks the amount
 * into candy items and spawns each one at pos, moving along direction.
 */
package org.pelbedex.expcandy.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.pelbedex.expcandy.CandyLevel;
import org.pelbedex.expcandy.ExperienceCandy;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;

@Mixin(ExperienceOrb.class)
public class MixinExperienceOrb {

    @Overwrite
    public static void awardWithDirection(ServerLevel level, Vec3 pos, Vec3 direction, int amount) {
        // Greedy split: each pass takes the largest candy size that fits the remaining amount, so
        // an amount of zero or less spawns nothing. The loop ends only if that size is positive.
        while (amount > 0) {
            int candySize = CandyLevel.getLargestCandySize(amount);
            amount -= candySize;
            ItemStack candyStack = ExperienceCandy.makeCandyWithSize(candySize);
            level.addFreshEntity(new ItemEntity(
                    level,
                    pos.x,
                    pos.y,
                    pos.z,
                    candyStack,
                    direction.x,
                    direction.y,
                    direction.z
            ));
        }
    }

}
