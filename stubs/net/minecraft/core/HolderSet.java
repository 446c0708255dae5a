// Stand-in for the game's HolderSet.
package net.minecraft.core;

import java.util.List;

public record HolderSet<T>(List<Holder<T>> contents) {
    @SafeVarargs
    public static <T> HolderSet<T> direct(Holder<T>... holders) { return new HolderSet<>(List.of(holders)); }

    /**
     * Compares values by identity; the game's contains takes a holder.
     */
    public boolean contains(T value) { return contents.stream().anyMatch(holder -> holder.value() == value); }
}
