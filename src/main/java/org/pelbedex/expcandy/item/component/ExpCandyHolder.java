/*
 * Keeps experience in an item stack's EXP_STORE component and converts it to and from candy
 * stacks. Static helpers read the store or cycle its selected candy and auto-pickup flag. All
 * state lives in the component, not in the holder.
 */
package org.pelbedex.expcandy.item.component;

import net.minecraft.world.item.ItemStack;

import org.pelbedex.expcandy.CandyLevel;
import org.pelbedex.expcandy.item.DataComponents;
import org.jspecify.annotations.NullMarked;

/// Interface to operate insert/extract on a [org.pelbedex.expcandy.item.component.ExpCandyStore]
@NullMarked
public interface ExpCandyHolder {

    static int storedExp(ItemStack expHolder) {
        return getCandyStore(expHolder).storedExp();
    }

    static int selectedCandy(ItemStack expHolder) {
        return getCandyStore(expHolder).selectedCandy();
    }

    static boolean autoPickUp(ItemStack expHolder) {
        return getCandyStore(expHolder).autoPickUp();
    }

    /**
     * Falls back to ExpCandyStore.EMPTY when the component is absent, so the read helpers never
     * fail on a bare stack.
     */
    static ExpCandyStore getCandyStore(ItemStack expHolder) {
        return expHolder.getOrDefault(DataComponents.EXP_STORE, ExpCandyStore.EMPTY);
    }

    static void cycleSelected(ItemStack expHolder, boolean negative) {
        expHolder.update(DataComponents.EXP_STORE, ExpCandyStore.EMPTY, store -> {
            int selected = store.selectedCandy() + (negative ? -1 : 1);
            // Moving past the last CandyLevel, or below zero, resets to 0: from 0 with negative
            // set, -1 becomes 0 rather than the last index.
            if (selected < 0 || selected >= CandyLevel.values().length) {
                selected = 0;
            }
            return store.copyWithSelected(selected);
        });
    }

    static void cycleAutoPickUp(ItemStack expHolder) {
        expHolder.update(
                DataComponents.EXP_STORE,
                ExpCandyStore.EMPTY,
                store -> store.copyWithAutoPickup(!store.autoPickUp())
        );
    }

    default ItemStack extract(ItemStack expHolder, CandyLevel level, int count) {
        ExpCandyStore expStore = expHolder.get(DataComponents.EXP_STORE);
        if (expStore != null) {
            // Only whole candies come out: with 250 stored, a level worth 100 and a count of 5,
            // available is 2, 2 are extracted and 50 stays in the store.
            int available = expStore.storedExp() / level.exp();
            int extracted = Math.min(available, count);
            int remaining = expStore.storedExp() - (level.exp() * extracted);
            expHolder.set(DataComponents.EXP_STORE, expStore.copyWithExp(remaining));
            return level.asStack(extracted);
        }
        return ItemStack.EMPTY;
    }

    default ItemStack insert(ItemStack expHolder, ItemStack candy, int count) {
        ExpCandyStore expStore = expHolder.get(DataComponents.EXP_STORE);
        Integer candyExp = candy.get(DataComponents.EXP);
        if (expStore != null && candyExp != null) {
            // Takes at most the candy's own count: 10 candies of 30 exp with a count of 4 add 120
            // and return a copy of 6. If there is no store, or the candy has no EXP, the candy
            // comes back unchanged.
            int inserted = Math.min(candy.getCount(), count);
            int exp = expStore.storedExp() + (candyExp * inserted);
            expHolder.set(DataComponents.EXP_STORE, expStore.copyWithExp(exp));
            int remainingCandy = candy.getCount() - inserted;
            if (remainingCandy <= 0) {
                return ItemStack.EMPTY;
            }
            return candy.copyWithCount(remainingCandy);
        }
        return candy;
    }

}
