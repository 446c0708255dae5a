// Stand-in for the game's TagAppender.
package net.minecraft.data.tags;

import java.util.*;

public class TagAppender<E, T> {
    public final List<E> entries = new ArrayList<>();

    public TagAppender<E, T> add(E element) {
        entries.add(element);
        return this;
    }
}
