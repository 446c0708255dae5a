// Stand-in for NeoForge's RegisterSelectItemModelPropertyEvent.
package net.neoforged.neoforge.client.event;

import java.util.Map;

import net.minecraft.client.renderer.item.properties.select.SelectItemModelProperty;
import net.minecraft.resources.Identifier;
import net.neoforged.bus.api.Event;

public class RegisterSelectItemModelPropertyEvent extends Event {
    private final Map<Identifier, SelectItemModelProperty.Type<?, ?>> idMapper;

    public RegisterSelectItemModelPropertyEvent(Map<Identifier, SelectItemModelProperty.Type<?, ?>> idMapper) { this.idMapper = idMapper; }

    public void register(Identifier location, SelectItemModelProperty.Type<?, ?> type) { idMapper.put(location, type); }
}
