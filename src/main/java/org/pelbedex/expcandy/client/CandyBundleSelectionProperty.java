/*
 * Exposes the bundle's selected candy as a select property for item model definitions, so a model
 * can choose a case per CandyLevel. get converts the selection index stored on the stack into a
 * CandyLevel, and the case keys in model files are decoded with CandyLevel.CODEC.
 */
package org.pelbedex.expcandy.client;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.item.properties.select.SelectItemModelProperty;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import org.pelbedex.expcandy.CandyLevel;
import org.pelbedex.expcandy.item.component.ExpCandyHolder;
import org.jspecify.annotations.NullMarked;
import org.jspecify.annotations.Nullable;

@NullMarked
public class CandyBundleSelectionProperty implements SelectItemModelProperty<CandyLevel> {

    /**
     * The property has no configurable fields, so its map codec is a unit codec that decodes to
     * the same no-field instance.
     */
    public static final SelectItemModelProperty.Type<CandyBundleSelectionProperty, CandyLevel> TYPE = SelectItemModelProperty.Type.create(MapCodec.unit(new CandyBundleSelectionProperty()), CandyLevel.CODEC);

    @Override
    public @Nullable CandyLevel get(ItemStack stack, @Nullable ClientLevel level, @Nullable LivingEntity entity, int seed, ItemDisplayContext displayContext) {
        return CandyLevel.fromOrdinal(ExpCandyHolder.selectedCandy(stack));
    }

    @Override
    public Codec<CandyLevel> valueCodec() {
        return CandyLevel.CODEC;
    }

    @Override
    public SelectItemModelProperty.Type<? extends SelectItemModelProperty<CandyLevel>, CandyLevel> type() {
        return TYPE;
    }
}
