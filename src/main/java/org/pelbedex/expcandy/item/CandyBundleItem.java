/*
 * Implements the candy bundle item, a container for experience candies whose contents sit in the
 * EXP_STORE component and whose insert and extract logic comes from ExpCandyHolder. The two
 * stacked-on overrides turn inventory clicks into insert or extract calls, play the matching
 * bundle sound, write the result back to the cursor or slot and then notify the open menu. Using
 * the item while crouching flips its auto pick-up flag and reports the new state in the action
 * bar, and the tooltip exposes the stored contents as a CandyBundleTooltipComponent.
 */
package org.pelbedex.expcandy.item;

import java.util.Optional;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.SlotAccess;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.TooltipDisplay;
import net.minecraft.world.level.Level;

import org.pelbedex.expcandy.CandyLevel;
import org.pelbedex.expcandy.item.component.ExpCandyHolder;
import org.pelbedex.expcandy.item.component.ExpCandyStore;
import org.jspecify.annotations.NullMarked;

/**
 * Functions pretty much identically to MC's bundles, except auto-pick up mode can be toggled.
 * Check {@link ExpCandyHolder} for more.
 */
@NullMarked
public class CandyBundleItem extends Item implements ExpCandyHolder {
    public CandyBundleItem(Properties properties) {
        // Each new bundle starts with ExpCandyStore.EMPTY as its default store component.
        super(properties.component(DataComponents.EXP_STORE, ExpCandyStore.EMPTY));
    }

    @SuppressWarnings("JavadocReference")
    @Override
    public boolean overrideOtherStackedOnMe(ItemStack stack, ItemStack other, Slot slot, ClickAction action, Player player, SlotAccess carriedAccess) {
        // Slots the player may not modify fall through to vanilla handling.
        if (!slot.allowModification(player)) return false;

        ExpCandyStore expStore = ExpCandyHolder.getCandyStore(stack);
        if (other.isEmpty()) {

            if (action == ClickAction.SECONDARY) {
                // A right-click with an empty cursor pulls up to 64 candies of the store's
                // selected level onto the cursor, and the sound plays only if something came out.
                ItemStack extracted = this.extract(stack, CandyLevel.fromOrdinal(expStore.selectedCandy()), 64);
                if (extracted.getCount() > 0) playRemoveOneSound(player);
                carriedAccess.set(extracted);
                broadcastChangesOnContainerMenu(player);
                return true;
            }

        } else {

            if (action == ClickAction.PRIMARY) {
                ItemStack remaining = this.insert(stack, other, other.getCount());
                // A remainder smaller than the carried count means at least one item went in; an
                // unchanged count plays the fail sound instead.
                if (remaining.getCount() < other.getCount()) {
                    playInsertSound(player);
                } else {
                    playInsertFailSound(player);
                }
                carriedAccess.set(remaining);
                broadcastChangesOnContainerMenu(player);
                return true;
            } else if (action == ClickAction.SECONDARY) {
                // A right-click offers only one item from the carried stack.
                ItemStack remaining = this.insert(stack, other, 1);
                if (remaining.getCount() < other.getCount()) {
                    playInsertSound(player);
                } else {
                    playInsertFailSound(player);
                }
                carriedAccess.set(remaining);
                broadcastChangesOnContainerMenu(player);
                return true;
            }
        }

        // A left-click with an empty cursor is left to vanilla.
        return false;
    }

    @SuppressWarnings("JavadocReference")
    @Override
    public boolean overrideStackedOnOther(ItemStack stack, Slot slot, ClickAction action, Player player) {
        if (!slot.allowModification(player)) return false;
        ExpCandyStore expStore = ExpCandyHolder.getCandyStore(stack);
        ItemStack other = slot.getItem();
        if (other.isEmpty()) {
            if (action == ClickAction.SECONDARY) {
                // A right-click on an empty slot places one candy of the selected level into it.
                ItemStack extracted = this.extract(stack, CandyLevel.fromOrdinal(expStore.selectedCandy()), 1);
                if (extracted.getCount() > 0) playRemoveOneSound(player);
                slot.set(extracted);
                broadcastChangesOnContainerMenu(player);
                return true;
            }
            return false;
        } else {
            // A left-click offers up to 64 items from the slot, any other action one; a slot of 10
            // left-clicked offers all 10.
            int count = action == ClickAction.PRIMARY ? 64 : 1;
            ItemStack remaining = this.insert(stack, other, count);
            if (remaining.getCount() < other.getCount()) {
                playInsertSound(player);
            } else {
                playInsertFailSound(player);
            }
            // The slot is overwritten with whatever insert returned as the remainder.
            slot.set(remaining);
            broadcastChangesOnContainerMenu(player);
            return true;
        }
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        // Only a crouching use toggles the mode; otherwise the normal item use applies.
        if (player.isCrouching()) {
            ItemStack stack = player.getItemInHand(hand);
            ExpCandyHolder.cycleAutoPickUp(stack);

            // The flag is read after cycling, so the message shows the new value.
            MutableComponent message = ExpCandyHolder.autoPickUp(stack) ?
                    Component.translatable("item.exp_candy.exp_candy_bundle.auto_pick_up_on").withStyle(ChatFormatting.GREEN) :
                    Component.translatable("item.exp_candy.exp_candy_bundle.auto_pick_up_off").withStyle(ChatFormatting.RED);
            player.displayClientMessage(message, true);
            return InteractionResult.SUCCESS;
        } else {
            return super.use(level, player, hand);
        }
    }

    /**
     * Notifies the open menu that the player's inventory changed, since the stacks were edited
     * directly; it does nothing when no menu is set.
     */
    public static void broadcastChangesOnContainerMenu(Player player) {
        AbstractContainerMenu containerMenu = player.containerMenu;
        if (containerMenu != null) {
            containerMenu.slotsChanged(player.getInventory());
        }
    }

    @Override
    public Optional<TooltipComponent> getTooltipImage(ItemStack stack) {
        TooltipDisplay display = stack.getOrDefault(net.minecraft.core.component.DataComponents.TOOLTIP_DISPLAY, TooltipDisplay.DEFAULT);
        // The bundle preview is hidden when the stack's tooltip display settings hide the
        // EXP_STORE component.
        if (display.shows(DataComponents.EXP_STORE.get())) {
            return Optional.ofNullable(stack.get(DataComponents.EXP_STORE)).map(CandyBundleTooltipComponent::new);
        } else {
            return Optional.empty();
        }
    }

    private static void playRemoveOneSound(Entity entity) {
        // Volume 0.8 with pitch drawn at random between 0.8 and 1.2; the insert sound uses the
        // same values.
        entity.playSound(SoundEvents.BUNDLE_REMOVE_ONE, 0.8F, 0.8F + entity.level().getRandom().nextFloat() * 0.4F);
    }

    private static void playInsertSound(Entity entity) {
        entity.playSound(SoundEvents.BUNDLE_INSERT, 0.8F, 0.8F + entity.level().getRandom().nextFloat() * 0.4F);
    }

    private static void playInsertFailSound(Entity entity) {
        entity.playSound(SoundEvents.BUNDLE_INSERT_FAIL, 1.0F, 1.0F);
    }
}
