// Stand-in for Mojang's Codec: a plain holder.
package com.mojang.serialization;

/**
 * Unlike the real Codec, this one cannot encode or decode anything.
 */
public interface Codec<A> {
    Codec<Integer> INT = new Codec<>() {};
    Codec<Boolean> BOOL = new Codec<>() {};

    default MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }
}
