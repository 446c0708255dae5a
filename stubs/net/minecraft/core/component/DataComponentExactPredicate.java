// Stand-in for the game's DataComponentExactPredicate.
package net.minecraft.core.component;

import java.util.*;

import net.minecraft.world.item.ItemStack;

public record DataComponentExactPredicate(Map<DataComponentType<?>, Object> expected) {
    public static Builder builder() { return new Builder(); }

    public boolean test(ItemStack stack) {
        return expected.entrySet().stream().allMatch(entry -> Objects.equals(stack.get(entry.getKey()), entry.getValue()));
    }

    public static class Builder {
        private final Map<DataComponentType<?>, Object> expected = new LinkedHashMap<>();

        public <T> Builder expect(DataComponentType<T> type, T value) {
            expected.put(type, value);
            return this;
        }

        public DataComponentExactPredicate build() { return new DataComponentExactPredicate(Map.copyOf(expected)); }
    }
}
