// Stand-in for the game's SelectItemModel.
package net.minecraft.client.renderer.item;

import java.util.*;

import net.minecraft.client.renderer.item.properties.select.SelectItemModelProperty;

public class SelectItemModel {
    public record SwitchCase<T>(List<T> values, ItemModel.Unbaked model) {}

    public record Unbaked<T>(SelectItemModelProperty<T> property, List<SwitchCase<T>> cases, Optional<ItemModel.Unbaked> fallback) implements ItemModel.Unbaked {
    }
}
