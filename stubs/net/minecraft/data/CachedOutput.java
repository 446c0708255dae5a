// Stand-in for the game's CachedOutput: keeps what is generated, unencoded.
package net.minecraft.data;

import java.util.*;

import net.minecraft.resources.Identifier;

public class CachedOutput {
    public final Map<Identifier, Object> generated = new LinkedHashMap<>();

    public void write(Identifier path, Object value) { generated.put(path, value); }
}
