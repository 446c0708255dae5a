// Stand-in for the game's DataGenerator.
package net.minecraft.data;

import java.util.*;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(PackOutput packOutput) { this.packOutput = packOutput; }

    public PackOutput getPackOutput() { return packOutput; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    /**
     * Returns the collected output, whereas the game's run writes files and returns nothing.
     */
    public CachedOutput run() {
        CachedOutput output = new CachedOutput();
        providers.forEach(provider -> provider.run(output).join());
        return output;
    }
}
