// Stand-in for NeoForge's RegisterItemModelsEvent.
package net.neoforged.neoforge.client.event;

import java.util.Map;

import com.mojang.serialization.MapCodec;

import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;

public class RegisterItemModelsEvent extends Event {
    private final Map<Identifier, MapCodec<? extends ItemModel.Unbaked>> idMapper;

    public RegisterItemModelsEvent(Map<Identifier, MapCodec<? extends ItemModel.Unbaked>> idMapper) { this.idMapper = idMapper; }

    public void register(Identifier location, MapCodec<? extends ItemModel.Unbaked> source) { idMapper.put(location, source); }
}
