// Stand-in for the game's ItemModelGenerators.
package net.minecraft.client.data.models;

import net.minecraft.client.data.models.model.*;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ItemModelGenerators {
    public final ItemModelOutput itemModelOutput;

    public ItemModelGenerators(ItemModelOutput itemModelOutput) { this.itemModelOutput = itemModelOutput; }

    /**
     * Ignores the template and writes no model file, unlike the game.
     */
    public Identifier createFlatItemModel(Item item, String suffix, ModelTemplate template) {
        return item.builtInRegistryHolder().key().location().withPrefix("item/").withSuffix(suffix);
    }

    public Identifier createFlatItemModel(Item item, ModelTemplate template) { return createFlatItemModel(item, "", template); }

    public void generateFlatItem(Item item, ModelTemplate template) {
        itemModelOutput.accept(item, ItemModelUtils.plainModel(createFlatItemModel(item, template)));
    }
}
