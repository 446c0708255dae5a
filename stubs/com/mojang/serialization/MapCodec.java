// Stand-in for Mojang's MapCodec: a plain holder.
package com.mojang.serialization;

import java.util.function.Function;

import com.mojang.serialization.codecs.RecordCodecBuilder;

/**
 * Each method here ignores its arguments, unlike the real MapCodec.
 */
public class MapCodec<A> {
    public static <A> MapCodec<A> unit(A value) { return new MapCodec<>(); }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(); }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return new MapCodec<>(); }
}
