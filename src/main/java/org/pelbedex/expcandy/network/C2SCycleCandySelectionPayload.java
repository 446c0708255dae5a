/*
 * Carries a menu slot index and a new selection value, both plain ints, from client to server, as
 * the registration shows. The codec writes and reads the two fields in a fixed order.
 */
package org.pelbedex.expcandy.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

import org.pelbedex.expcandy.ExperienceCandy;
import org.jspecify.annotations.NullMarked;

@NullMarked
public record C2SCycleCandySelectionPayload(int slotIndex, int selection) implements CustomPacketPayload  {
    public static final Type<C2SCycleCandySelectionPayload> TYPE = new Type<>(
            ExperienceCandy.id("cycle_candy_selection"));
    /**
     * Encodes slotIndex then selection as 4-byte ints, so each payload takes 8 bytes; swapping the
     * getter pairs would change the wire format on both ends.
     */
    public static final StreamCodec<ByteBuf, C2SCycleCandySelectionPayload> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT,
            C2SCycleCandySelectionPayload::slotIndex,
            ByteBufCodecs.INT,
            C2SCycleCandySelectionPayload::selection,
            C2SCycleCandySelectionPayload::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
