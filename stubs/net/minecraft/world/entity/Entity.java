// Stand-in for the game's Entity: plays no sound.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public abstract class Entity {
    protected final RandomSource random = RandomSource.create();
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private boolean shiftKeyDown;

    public Entity(EntityType<?> entityType, Level level) { this.level = level; }

    public Level level() { return level; }

    public RandomSource getRandom() { return random; }

    public UUID getUUID() { return uuid; }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public double getX() { return x; }

    public double getY() { return y; }

    public double getZ() { return z; }

    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }

    /**
     * Follows the shift flag directly; the game reports crouching from the entity's crouching
     * pose.
     */
    public boolean isCrouching() { return shiftKeyDown; }

    public void playSound(SoundEvent sound, float volume, float pitch) {
    }
}
