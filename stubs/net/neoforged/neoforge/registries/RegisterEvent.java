// Stand-in for NeoForge's RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.function.Consumer;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
    private final Registry<?> registry;

    public RegisterEvent(Registry<?> registry) { this.registry = registry; }

    /**
     * Hands the raw registry to the consumer, whereas NeoForge passes a RegisterHelper instead.
     */
    @SuppressWarnings("unchecked")
    public <T> void register(ResourceKey<? extends Registry<T>> registryKey, Consumer<Registry<T>> registrar) {
        if (registryKey.equals(registry.key())) {
            registrar.accept((Registry<T>) registry);
        }
    }
}
