// Stand-in for NeoForge's RegisterPayloadHandlersEvent.
package net.neoforged.neoforge.network.event;

import java.util.Map;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.bus.api.Event;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class RegisterPayloadHandlersEvent extends Event {
    private final Map<CustomPacketPayload.Type<?>, IPayloadHandler<?>> serverHandlers;

    public RegisterPayloadHandlersEvent(Map<CustomPacketPayload.Type<?>, IPayloadHandler<?>> serverHandlers) {
        this.serverHandlers = serverHandlers;
    }

    /**
     * The version argument is ignored here, unlike NeoForge, whose registrar keeps that network
     * version.
     */
    public PayloadRegistrar registrar(String version) { return new PayloadRegistrar(serverHandlers); }
}
