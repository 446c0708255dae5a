// Stand-in for the game's ResolvableModel.
package net.minecraft.client.resources.model;

public interface ResolvableModel {
    void resolveDependencies(Resolver resolver);

    interface Resolver {
    }
}
