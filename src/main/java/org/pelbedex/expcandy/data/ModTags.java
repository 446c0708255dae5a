/*
 * Declares the mod's candy_bundles item tag and a data-generation provider that fills it with the
 * candy bundle item, so the tag file is produced from code.
 */
package org.pelbedex.expcandy.data;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.common.data.ItemTagsProvider;

import org.pelbedex.expcandy.ExperienceCandy;
import org.pelbedex.expcandy.item.ModItems;
import org.jspecify.annotations.NullMarked;

@NullMarked
public class ModTags {
    /**
     * Key lives in the namespace returned by ExperienceCandy.id; the provider below writes its
     * contents.
     */
    public static final TagKey<Item> CANDY_BUNDLES = TagKey.create(Registries.ITEM, ExperienceCandy.id("candy_bundles"));

    public static class ItemTagProvider extends ItemTagsProvider {
        public ItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String modId) {
            super(output, lookupProvider, modId);
        }

        @Override
        protected void addTags(HolderLookup.Provider provider) {
            this.tag(CANDY_BUNDLES).add(ModItems.CANDY_BUNDLE.asItem());
        }
    }
}
