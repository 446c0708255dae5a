/*
 * Routes picked-up experience candy straight into a candy bundle in the player's inventory before
 * the normal pickup happens. The slot of the last bundle used is cached per player in the
 * LAST_BUNDLE_SLOT attachment, where -1 means none. That slot is tried first; otherwise the
 * inventory is scanned and the first matching bundle's slot is cached. Inserting shrinks the
 * ground item's stack in place to whatever did not fit, then the stat, pickup animation and bundle
 * sound are applied for the inserted count.
 */
package org.pelbedex.expcandy;

import java.util.UUID;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.TriState;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.event.entity.player.ItemEntityPickupEvent;

import org.pelbedex.expcandy.attachment.ModAttachments;
import org.pelbedex.expcandy.item.ModItems;
import org.pelbedex.expcandy.item.component.ExpCandyHolder;

public class NeoEvents {

    public static void onPickUp(ItemEntityPickupEvent.Pre event) {
        ItemEntity itemEntity = event.getItemEntity();
        ItemStack pickUp = itemEntity.getItem();
        // Only handles experience candy whose pickup is not denied, whose pickup delay is over and
        // that is either untargeted or targeted at this player.
        if (!(pickUp.is(ModItems.EXP_CANDY) && event.canPickup() != TriState.FALSE && canPickUp(event.getPlayer(), itemEntity))) {
            return;
        }

        Player player = event.getPlayer();
        Inventory inventory = player.getInventory();

        int lastSlot = player.getData(ModAttachments.LAST_BUNDLE_SLOT);
        if (lastSlot != -1) {
            ItemStack lastBundle = inventory.getItem(lastSlot);
            // When the cached bundle still has auto-pickup on, the method returns after inserting
            // into it, so the inventory scan is skipped even if that bundle accepted nothing.
            if (lastBundle.is(ModItems.CANDY_BUNDLE) && ExpCandyHolder.autoPickUp(lastBundle)) {
                int inserted = insertIntoBundle(lastBundle, pickUp);
                awardPickup(player, itemEntity, pickUp, inserted);
                return;
            }
        }

        for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
            ItemStack slotItem = inventory.getItem(slot);
            // lastSlot is skipped because it was already checked above and failed.
            if (slot != lastSlot && slotItem.is(ModItems.CANDY_BUNDLE) && ExpCandyHolder.autoPickUp(slotItem)) {
                player.setData(ModAttachments.LAST_BUNDLE_SLOT, slot);
                int inserted = insertIntoBundle(slotItem, pickUp);
                awardPickup(player, itemEntity, pickUp, inserted);
                return;
            }
        }

        // No auto-pickup bundle was found, so the cache is cleared and the next pickup scans
        // again.
        player.setData(ModAttachments.LAST_BUNDLE_SLOT, -1);
    }

    private static boolean canPickUp(Player player, ItemEntity itemEntity) {
        UUID target = itemEntity.getTarget();
        return !itemEntity.hasPickUpDelay() && (target == null || target.equals(player.getUUID()));
    }

    /**
     * insert returns the leftover stack; e.g. 10 candies with 3 left over sets the ground stack to
     * 3 and reports 7 inserted.
     */
    private static int insertIntoBundle(ItemStack slotItem, ItemStack candyStack) {
        int stackCount = candyStack.getCount();
        int remainingCandy = ModItems.CANDY_BUNDLE.get().insert(slotItem, candyStack, stackCount).getCount();
        candyStack.setCount(remainingCandy);
        return stackCount - remainingCandy;
    }

    private static void awardPickup(Player player, ItemEntity itemEntity, ItemStack stack, int count) {
        player.awardStat(Stats.ITEM_PICKED_UP.get(stack.getItem()), count);
        player.onItemPickup(itemEntity);

        Level level = player.level();
        // Pitch is the difference of two random floats times 1.4 plus 2.0, so it falls between 0.6
        // and 3.4.
        level.playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.BUNDLE_INSERT, SoundSource.PLAYERS, 0.4F, (level.random.nextFloat() - level.random.nextFloat()) * 1.4F + 2.0F);
    }
}
