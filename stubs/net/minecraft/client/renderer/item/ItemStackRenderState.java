// Stand-in for the game's ItemStackRenderState.
package net.minecraft.client.renderer.item;

import java.util.*;

public class ItemStackRenderState {
    public final List<Object> modelIdentity = new ArrayList<>();

    public void appendModelIdentityElement(Object element) { modelIdentity.add(element); }
}
