// Stand-in for NeoForge's DeferredHolder.
package net.neoforged.neoforge.registries;

import java.util.Objects;
import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    protected final ResourceKey<R> key;
    private T value;

    protected DeferredHolder(ResourceKey<R> key) { this.key = key; }

    @SuppressWarnings("unchecked")
    void bind(R value) { this.value = (T) value; }

    /**
     * The value comes only from bind, never from a registry lookup as in NeoForge.
     */
    @Override
    public T get() { return Objects.requireNonNull(value, () -> "Registry object not present: " + key.location()); }

    @Override
    public R value() { return get(); }

    public Identifier getId() { return key.location(); }
}
