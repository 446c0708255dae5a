// Stand-in for the game's Level: plays no sound.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.sounds.*;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public abstract class Level {
    public final RandomSource random = RandomSource.create();
    private final List<Entity> entities = new ArrayList<>();

    public RandomSource getRandom() { return random; }

    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }

    public List<Entity> getAllEntities() { return entities; }

    public void playSound(Entity entity, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }
}
