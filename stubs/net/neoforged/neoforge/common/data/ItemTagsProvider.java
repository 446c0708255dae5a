// Stand-in for NeoForge's ItemTagsProvider.
package net.neoforged.neoforge.common.data;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.*;
import net.minecraft.data.tags.TagAppender;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public abstract class ItemTagsProvider implements DataProvider {
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final String modId;
    private final Map<TagKey<Item>, TagAppender<Item, Item>> builders = new LinkedHashMap<>();

    protected ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) {
        this.lookupProvider = lookupProvider;
        this.modId = modId;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<Item, Item> tag(TagKey<Item> tag) { return builders.computeIfAbsent(tag, key -> new TagAppender<>()); }

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        return lookupProvider.thenAccept(provider -> {
            addTags(provider);
            // Stores each entry list as is under tags/item/, whereas the game encodes each tag to
            // JSON.
            builders.forEach((tag, appender) -> output.write(tag.location().withPrefix("tags/item/"), List.copyOf(appender.entries)));
        });
    }

    @Override
    public String getName() { return "Item Tags - " + modId; }
}
