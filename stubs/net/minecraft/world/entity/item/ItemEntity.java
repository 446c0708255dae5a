// Stand-in for the game's ItemEntity.
package net.minecraft.world.entity.item;

import java.util.UUID;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private final ItemStack item;
    private int pickupDelay;
    private UUID target;

    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(EntityType.ITEM, level);
        this.item = item;
        setPos(x, y, z);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack item, double deltaX, double deltaY, double deltaZ) {
        // The motion is dropped here; the game's constructor sets it as the entity's velocity.
        this(level, x, y, z, item);
    }

    public ItemStack getItem() { return item; }

    public boolean hasPickUpDelay() { return pickupDelay > 0; }

    public void setPickUpDelay(int ticks) { this.pickupDelay = ticks; }

    public UUID getTarget() { return target; }

    public void setTarget(UUID target) { this.target = target; }
}
