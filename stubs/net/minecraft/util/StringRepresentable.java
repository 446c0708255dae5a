// Stand-in for the game's StringRepresentable.
package net.minecraft.util;

import java.util.function.Supplier;

import com.mojang.serialization.Codec;

public interface StringRepresentable {
    String getSerializedName();

    static <E extends Enum<E> & StringRepresentable> Codec<E> fromEnum(Supplier<E[]> values) {
        // Ignores the values, unlike the game's name lookup codec.
        return new Codec<>() {};
    }
}
