// Stand-in for NeoForge's RegisterColorHandlersEvent.
package net.neoforged.neoforge.client.event;

import java.util.Map;

import com.mojang.serialization.MapCodec;

import net.minecraft.client.color.item.ItemTintSource;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;

public abstract class RegisterColorHandlersEvent extends Event {
    public static class ItemTintSources extends RegisterColorHandlersEvent {
        private final Map<Identifier, MapCodec<? extends ItemTintSource>> idMapper;

        public ItemTintSources(Map<Identifier, MapCodec<? extends ItemTintSource>> idMapper) { this.idMapper = idMapper; }

        public void register(Identifier location, MapCodec<? extends ItemTintSource> source) { idMapper.put(location, source); }
    }
}
