// Stand-in for the game's Registry.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, T> entries = new LinkedHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) { this.key = key; }

    public ResourceKey<? extends Registry<T>> key() { return key; }

    public T register(Identifier id, T value) {
        // A duplicate id overwrites here; the game's registry throws instead.
        entries.put(id, value);
        return value;
    }

    public T getValue(Identifier id) { return entries.get(id); }

    public Holder<T> wrapAsHolder(T value) { return Holder.direct(value); }
}
