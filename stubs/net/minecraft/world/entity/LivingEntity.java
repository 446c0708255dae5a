// Stand-in for the game's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity implements ItemOwner {
    protected LivingEntity(EntityType<? extends LivingEntity> entityType, Level level) { super(entityType, level); }
}
