/*
 * Defines the seven candy sizes, each pairing an experience amount with an always-opaque display
 * colour, and serializes them by lower-case constant name through CODEC. The static helpers walk
 * the sizes from largest to smallest to find the biggest candy that fits an amount, which drives
 * both candy spawning and client model selection. asStack builds an experience candy item whose
 * EXP component holds the level's amount.
 */
package org.pelbedex.expcandy;

import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.minecraft.util.ARGB;
import net.minecraft.util.StringRepresentable;
import net.minecraft.world.item.ItemStack;

import org.pelbedex.expcandy.item.DataComponents;
import org.pelbedex.expcandy.item.ModItems;
import org.jspecify.annotations.NullMarked;
import org.jspecify.annotations.Nullable;

@NullMarked
public enum CandyLevel implements StringRepresentable {
    L1(1, 0xFF9D9D9D),
    L4(4, 0xE6CC80),
    L16(16, 0x1EFF00),
    L64(64, 0x0070DD),
    L256(256, 0xA335EE),
    L1024(1024, 0xFF8000),
    L4096(4096, 0xFF2864);

    public static final Codec<CandyLevel> CODEC = StringRepresentable.fromEnum(CandyLevel::values);

    private static @Nullable List<CandyLevel> REVERSED = null;

    private final int exp;
    private final int colour;

    CandyLevel(int exp, int colour) {
        this.exp = exp;
        // ARGB.opaque forces full alpha, so a constant may give its colour with or without an
        // alpha byte.
        this.colour = ARGB.opaque(colour);
    }

    public int exp() {
        return exp;
    }

    public int colour() {
        return colour;
    }

    /**
     * Wraps around: L4096 is the last constant, so next becomes 7, which equals values().length,
     * and fromOrdinal(0) gives L1.
     */
    public CandyLevel nextLevel() {
        int next = this.ordinal() + 1;
        if (next >= values().length) {
            return fromOrdinal(next - values().length);
        }
        return fromOrdinal(next);
    }

    public ItemStack asStack() {
        ItemStack candy = new ItemStack(ModItems.EXP_CANDY.get());
        candy.set(DataComponents.EXP, this.exp());
        return candy;
    }

    public ItemStack asStack(int count) {
        var stack = this.asStack();
        stack.setCount(count);
        return stack;
    }

    /**
     * Lazily built once and then reused; sorted by exp descending, so the result is L4096 first
     * and L1 last.
     */
    public static List<CandyLevel> getValuesReversed() {
        if (REVERSED == null) {
            REVERSED = Arrays.stream(values()).sorted((a, b) -> b.exp() - a.exp()).toList();
        }
        return REVERSED;
    }

    /**
     * Returns the first level whose exp does not exceed amount, e.g. 300 gives L256; any amount
     * below 1 matches nothing and throws.
     */
    public static CandyLevel getLargestCandyLevel(int amount) {
        for (CandyLevel candyLevel : getValuesReversed()) {
            if (amount >= candyLevel.exp()) {
                return candyLevel;
            }
        }
        throw new IllegalArgumentException("Amount needs to be greater than 0!");
    }

    public static int getLargestCandySize(int amount) {
        return getLargestCandyLevel(amount).exp();
    }

    public static CandyLevel fromOrdinal(int ordinal) {
        return CandyLevel.values()[ordinal];
    }

    @Override
    public String getSerializedName() {
        return this.name().toLowerCase(Locale.ROOT);
    }
}
