// Stand-in for the game's AgeableMob.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class AgeableMob extends LivingEntity {
    protected AgeableMob(EntityType<? extends AgeableMob> entityType, Level level) { super(entityType, level); }
}
