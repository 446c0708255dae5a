// Stand-in for the game's ModelProvider.
package net.minecraft.client.data.models;

import java.util.concurrent.CompletableFuture;

import net.minecraft.data.*;

public abstract class ModelProvider implements DataProvider {
    private final String modId;

    public ModelProvider(PackOutput output, String modId) { this.modId = modId; }

    protected abstract void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels);

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        // Item models go unserialized straight to the output; block models go nowhere.
        registerModels(new BlockModelGenerators(), new ItemModelGenerators(
                (item, model) -> output.write(item.builtInRegistryHolder().key().location().withPrefix("items/"), model)));
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() { return "Model Definitions - " + modId; }
}
