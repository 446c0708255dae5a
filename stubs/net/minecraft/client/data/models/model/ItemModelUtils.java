// Stand-in for the game's ItemModelUtils.
package net.minecraft.client.data.models.model;

import java.util.*;

import net.minecraft.client.renderer.item.*;
import net.minecraft.client.renderer.item.properties.select.SelectItemModelProperty;
import net.minecraft.resources.Identifier;

public class ItemModelUtils {
    /**
     * Keeps only the model id; the game's wrapper also carries a tint list.
     */
    public static ItemModel.Unbaked plainModel(Identifier model) { return new BlockModelWrapper.Unbaked(model); }

    public static <T> SelectItemModel.SwitchCase<T> when(T value, ItemModel.Unbaked model) {
        return new SelectItemModel.SwitchCase<>(List.of(value), model);
    }

    public static <T> ItemModel.Unbaked select(SelectItemModelProperty<T> property, ItemModel.Unbaked fallback, List<SelectItemModel.SwitchCase<T>> cases) {
        return new SelectItemModel.Unbaked<>(property, cases, Optional.of(fallback));
    }
}
