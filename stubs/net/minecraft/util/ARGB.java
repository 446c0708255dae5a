// Stand-in for the game's ARGB.
package net.minecraft.util;

public class ARGB {
    public static int opaque(int colour) { return colour | 0xFF000000; }
}
