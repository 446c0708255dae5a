// Stand-in for the game's TriState.
package net.minecraft.util;

public enum TriState {
    TRUE, DEFAULT, FALSE
}
