// Stand-in for the game's ByteBufCodecs.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Integer> INT = new StreamCodec<>() {};
    StreamCodec<ByteBuf, Boolean> BOOL = new StreamCodec<>() {};
}
