// Stand-in for the game's LevelWriter.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;

public interface LevelWriter {
    boolean addFreshEntity(Entity entity);
}
