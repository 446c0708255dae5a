// Stand-in for the game's ClientPacketListener: payloads stay in this process.
package net.minecraft.client.multiplayer;

import java.util.function.Consumer;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record ClientPacketListener(Consumer<CustomPacketPayload> server) {
    public void send(CustomPacketPayload payload) { server.accept(payload); }
}
