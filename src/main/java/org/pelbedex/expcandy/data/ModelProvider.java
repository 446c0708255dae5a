/*
 * Generates item model data for the mod's two items: the candy bundle gets a single flat model,
 * while the experience candy gets a select model that picks a texture by candy level.
 * registerModels drives both, and expCandies builds one flat model per CandyLevel through
 * candyModel, then wires them as cases of a CandyLevelSelectionProperty switch with a plain
 * fallback.
 */
package org.pelbedex.expcandy.data;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.renderer.item.SelectItemModel;
import net.minecraft.data.PackOutput;

import org.pelbedex.expcandy.CandyLevel;
import org.pelbedex.expcandy.client.CandyLevelSelectionProperty;
import org.pelbedex.expcandy.item.ModItems;
import org.jspecify.annotations.NullMarked;

@NullMarked
public class ModelProvider extends net.minecraft.client.data.models.ModelProvider {
    public ModelProvider(PackOutput output, String modId) {
        super(output, modId);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void registerModels(BlockModelGenerators blockModels, ItemModelGenerators itemModels) {
        this.expCandies(itemModels);
        itemModels.generateFlatItem(ModItems.CANDY_BUNDLE.asItem(), ModelTemplates.FLAT_ITEM);
    }

    @SuppressWarnings("unchecked")
    private void expCandies(ItemModelGenerators itemModels) {
        HashMap<CandyLevel, ItemModel.Unbaked> caseModels = new HashMap<>();
        // Every enum constant gets a case, so adding a level to CandyLevel adds a model here too,
        // and each level then expects its own suffixed texture.
        Arrays.stream(CandyLevel.values()).forEach((level) -> caseModels.put(level, candyModel(itemModels, level)));
        List<SelectItemModel.SwitchCase<CandyLevel>> cases = caseModels.entrySet().stream()
                .map((entry) -> ItemModelUtils.when(entry.getKey(), entry.getValue()))
                .toList();

        // The fallback is the un-suffixed flat model, used when the property yields a value that
        // matches no case.
        itemModels.itemModelOutput.accept(ModItems.EXP_CANDY.get(), ItemModelUtils.select(new CandyLevelSelectionProperty(),
                ItemModelUtils.plainModel(itemModels.createFlatItemModel(ModItems.EXP_CANDY.asItem(), ModelTemplates.FLAT_ITEM)), cases));
    }

    private static ItemModel.Unbaked candyModel(ItemModelGenerators itemModels, CandyLevel level) {
        // The suffix is the ordinal, so the level with ordinal 3 gets the exp_candy model ending
        // in _3; reordering CandyLevel constants changes which texture each level uses.
        return ItemModelUtils.plainModel(itemModels.createFlatItemModel(ModItems.EXP_CANDY.asItem(), "_" + level.ordinal(), ModelTemplates.FLAT_ITEM));
    }
}
