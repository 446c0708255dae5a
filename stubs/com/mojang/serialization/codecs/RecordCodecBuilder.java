// Stand-in for Mojang's RecordCodecBuilder: a plain holder.
package com.mojang.serialization.codecs;

import java.util.function.Function;

import com.mojang.datafixers.util.Function3;
import com.mojang.serialization.Codec;

public class RecordCodecBuilder<O, F> {
    /**
     * Never runs the builder, unlike the real create, which builds from it.
     */
    public static <O> Codec<O> create(Function<Instance<O>, ?> builder) {
        return new Codec<>() {};
    }

    public static class Instance<O> {
        public <T1, T2, T3> Group3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> t1, RecordCodecBuilder<O, T2> t2, RecordCodecBuilder<O, T3> t3) {
            return new Group3<>();
        }
    }

    public static class Group3<O, T1, T2, T3> {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<T1, T2, T3, O> constructor) { return new RecordCodecBuilder<>(); }
    }
}
