/*
 * Registers the selection payload as server-bound play traffic, pairing its type and codec with
 * the server handler.
 */
package org.pelbedex.expcandy.network;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class NetRegistry {
    public static final String NET_VERSION = "1";

    public static void register(final RegisterPayloadHandlersEvent event) {
        // Peers whose registered version string differs are treated as incompatible, so this value
        // must change whenever a payload's wire format does.
        final PayloadRegistrar registrar = event.registrar(NET_VERSION);
        registrar.playToServer(
                C2SCycleCandySelectionPayload.TYPE,
                C2SCycleCandySelectionPayload.STREAM_CODEC,
                ServerPayloadHandler::handleCycleCandySelectionPayload);
    }
}
