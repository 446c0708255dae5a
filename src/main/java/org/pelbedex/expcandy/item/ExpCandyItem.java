/*
 * Experience candy item whose displayed name includes the experience amount in its EXP component.
 */
package org.pelbedex.expcandy.item;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import org.jspecify.annotations.NullMarked;

@NullMarked
public class ExpCandyItem extends Item {
    public ExpCandyItem(Properties properties) {
        super(properties);
    }

    @Override
    public Component getName(ItemStack stack) {
        // Stacks without an EXP component fall back to the plain item name.
        Integer exp = stack.get(DataComponents.EXP);
        if (exp != null) {
            return Component.translatable("item.exp_candy.exp_candy", exp);
        } else {
            return super.getName(stack);
        }
    }

}
