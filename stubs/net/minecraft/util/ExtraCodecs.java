// Stand-in for the game's ExtraCodecs.
package net.minecraft.util;

import com.mojang.serialization.Codec;

public class ExtraCodecs {
    public static final Codec<Integer> ARGB_COLOR_CODEC = new Codec<>() {};
}
