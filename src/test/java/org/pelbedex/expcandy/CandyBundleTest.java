/*
 * Checks the candy bundle item: clicking candies in and out, the holder's insert and extract,
 * crouch-use toggling of auto pick-up, routing touched candies into bundles, changing the
 * selection by scroll or payload, and the tooltip. JUnit makes a fresh instance for each test, so
 * each test has its own host, level and player. The bundle helper seeds a slot, click drives the
 * item's stacked-on-me override through the player's open menu, and touch posts the pre-pickup
 * event for a dropped stack.
 */
package org.pelbedex.expcandy;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;

import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.stats.Stats;
import net.minecraft.world.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.TooltipDisplay;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.network.ClientPacketDistributor;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemEntityPickupEvent;

import org.junit.jupiter.api.Test;
import org.pelbedex.expcandy.attachment.ModAttachments;
import org.pelbedex.expcandy.client.ClientCandyBundleTooltip;
import org.pelbedex.expcandy.example.ExampleHost;
import org.pelbedex.expcandy.item.*;
import org.pelbedex.expcandy.item.component.*;
import org.pelbedex.expcandy.network.C2SCycleCandySelectionPayload;

class CandyBundleTest {
    private final ExampleHost host = ExampleHost.boot();
    private final ServerLevel level = new ServerLevel();
    private final Player player = new Player(level);

    /**
     * Tests read the returned stack to see what clicks and pickups stored, so it must be the one
     * the slot holds.
     */
    private ItemStack bundle(int slot, int storedExp, int selected, boolean autoPickUp) {
        ItemStack bundle = new ItemStack(ModItems.CANDY_BUNDLE);
        bundle.set(DataComponents.EXP_STORE, new ExpCandyStore(storedExp, selected, autoPickUp));
        player.getInventory().setItem(slot, bundle);
        return bundle;
    }

    /**
     * The assertion makes every call here expect the bundle to claim the click; the result is
     * whatever the cursor holds afterwards.
     */
    private ItemStack click(ItemStack bundle, ItemStack carried, ClickAction action) {
        AbstractContainerMenu menu = player.containerMenu;
        menu.setCarried(carried);
        assertTrue(bundle.getItem().overrideOtherStackedOnMe(bundle, carried, menu.getSlot(0), action, player, menu.createCarriedSlotAccess()));
        return menu.getCarried();
    }

    /**
     * The entity wraps the caller's own stack, so its count after the event shows how much a
     * bundle took.
     */
    private void touch(ItemStack candy) {
        NeoForge.EVENT_BUS.post(new ItemEntityPickupEvent.Pre(player, new ItemEntity(level, 0, 0, 0, candy)));
    }

    @Test
    void clicksInsertAndExtractCandies() {
        ItemStack bundle = bundle(0, 0, 0, false);
        // Three 16-exp candies store 3 × 16 = 48 and leave the cursor empty.
        assertTrue(click(bundle, CandyLevel.L16.asStack(3), ClickAction.PRIMARY).isEmpty());
        assertEquals(48, ExpCandyHolder.storedExp(bundle));

        bundle.set(DataComponents.EXP_STORE, new ExpCandyStore(100, 0, false));
        // Selection 0 is the 1-exp candy; from 100 stored, the secondary click hands out 64,
        // leaving 100 − 64 = 36.
        ItemStack taken = click(bundle, ItemStack.EMPTY, ClickAction.SECONDARY);
        assertEquals(64, taken.getCount());
        assertEquals(1, taken.get(DataComponents.EXP));
        assertEquals(36, ExpCandyHolder.storedExp(bundle));

        ItemStack other = new ItemStack(ModItems.CANDY_BUNDLE);
        // Another bundle is no candy: it stays on the cursor as the same object and nothing is
        // stored, yet the click counts as handled.
        assertSame(other, click(bundle, other, ClickAction.PRIMARY));
        assertEquals(36, ExpCandyHolder.storedExp(bundle));
    }

    @Test
    void holderExtractsWholeCandiesAndInsertsOnlyWhatIsAsked() {
        CandyBundleItem item = (CandyBundleItem) ModItems.CANDY_BUNDLE.get();
        ItemStack bundle = bundle(0, 3, 0, false);
        // 3 exp is less than one 4-exp candy, so asking for up to 64 gives an empty stack and
        // keeps all 3.
        assertTrue(item.extract(bundle, CandyLevel.L4, 64).isEmpty());
        assertEquals(3, ExpCandyHolder.storedExp(bundle));

        // The limit of 2 takes 2 of 5 candies: 3 + 2 × 4 = 11 stored, and the 3 not taken come
        // back.
        ItemStack rest = item.insert(bundle, CandyLevel.L4.asStack(5), 2);
        assertEquals(3, rest.getCount());
        assertEquals(11, ExpCandyHolder.storedExp(bundle));
    }

    @Test
    void crouchingUseTogglesAutoPickUp() {
        ItemStack bundle = bundle(0, 0, 0, false);
        assertEquals(InteractionResult.PASS, bundle.getItem().use(level, player, InteractionHand.MAIN_HAND));
        assertFalse(ExpCandyHolder.autoPickUp(bundle));
        assertEquals(List.of(), player.actionBarMessages);

        // Only a sneaking use succeeds; each one flips the flag and shows the new state.
        player.setShiftKeyDown(true);
        assertEquals(InteractionResult.SUCCESS, bundle.getItem().use(level, player, InteractionHand.MAIN_HAND));
        assertTrue(ExpCandyHolder.autoPickUp(bundle));
        bundle.getItem().use(level, player, InteractionHand.MAIN_HAND);
        assertFalse(ExpCandyHolder.autoPickUp(bundle));
        assertEquals(List.of("Auto pick-up: on", "Auto pick-up: off"), player.actionBarMessages.stream().map(Object::toString).toList());
    }

    @Test
    void touchedCandiesGoIntoTheFirstAutoPickUpBundle() {
        // Slot 2 comes first but has auto pick-up off, so the bundle in slot 5 must take the
        // candy.
        bundle(2, 0, 0, false);
        ItemStack bundle = bundle(5, 0, 0, true);
        // This entity keeps a pickup delay and the next is targeted at another player; neither may
        // reach a bundle.
        ItemEntity delayed = new ItemEntity(level, 0, 0, 0, CandyLevel.L4.asStack());
        delayed.setPickUpDelay(10);
        ItemEntity targeted = new ItemEntity(level, 0, 0, 0, CandyLevel.L4.asStack());
        targeted.setTarget(new Player(level).getUUID());
        ItemStack candy = CandyLevel.L16.asStack(2);
        for (ItemEntity entity : List.of(delayed, targeted, new ItemEntity(level, 0, 0, 0, candy))) {
            NeoForge.EVENT_BUS.post(new ItemEntityPickupEvent.Pre(player, entity));
        }
        // Only the third stack, 2 × 16, lands: 32 exp.
        assertEquals(32, ExpCandyHolder.storedExp(bundle));
        assertTrue(candy.isEmpty());
        assertEquals(5, player.getData(ModAttachments.LAST_BUNDLE_SLOT));
        // The pickup statistic counts the 2 candies taken, not their exp, and nothing from the
        // skipped stacks.
        assertEquals(2, player.stats.get(Stats.ITEM_PICKED_UP.get(ModItems.EXP_CANDY.get())));
    }

    @Test
    void pickUpReusesTheRememberedSlotAndForgetsItWhenNoBundleTakes() {
        ItemStack first = bundle(1, 0, 0, true);
        ItemStack remembered = bundle(7, 0, 0, true);
        // Slot 7 is remembered, so it is tried before slot 1, which comes first in the inventory.
        player.setData(ModAttachments.LAST_BUNDLE_SLOT, 7);
        touch(CandyLevel.L4.asStack());
        assertEquals(4, ExpCandyHolder.storedExp(remembered));
        assertEquals(0, ExpCandyHolder.storedExp(first));

        // After cycling both flags, which started on, no bundle takes the candy: its count stays 1
        // and the remembered slot resets to -1.
        ExpCandyHolder.cycleAutoPickUp(first);
        ExpCandyHolder.cycleAutoPickUp(remembered);
        ItemStack candy = CandyLevel.L4.asStack();
        touch(candy);
        assertEquals(1, candy.getCount());
        assertEquals(-1, player.getData(ModAttachments.LAST_BUNDLE_SLOT));
    }

    @Test
    void scrollAndPayloadChangeOnlyTheNamedSlotOnBothSides() {
        ItemStack serverBundle = bundle(0, 0, 0, false);
        LocalPlayer client = host.connect(player);
        ItemStack clientBundle = serverBundle.copy();
        client.getInventory().setItem(0, clientBundle);
        InventoryScreen screen = new InventoryScreen(client);
        NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen));

        // The stub screen passes a scroll on only when (1, 1) lies in a bundle slot's 16-pixel
        // square; a vertical delta of 1 moves selection from 0 to 1 on both sides, −1 moves it
        // back.
        screen.mouseScrolled(1, 1, 0, 1);
        assertEquals(1, ExpCandyHolder.selectedCandy(clientBundle));
        assertEquals(1, ExpCandyHolder.selectedCandy(serverBundle));
        screen.mouseScrolled(1, 1, 0, -1);
        assertEquals(0, ExpCandyHolder.selectedCandy(clientBundle));
        assertEquals(0, ExpCandyHolder.selectedCandy(serverBundle));

        ItemStack other = bundle(4, 0, 0, false);
        // The payload names slot 0 and selection 5, so the bundle in slot 4 keeps its 0.
        ClientPacketDistributor.sendToServer(new C2SCycleCandySelectionPayload(0, 5));
        assertEquals(5, ExpCandyHolder.selectedCandy(serverBundle));
        assertEquals(0, ExpCandyHolder.selectedCandy(other));
    }

    @Test
    void tooltipDrawsStoredExpAndSelection() {
        ItemStack bundle = bundle(0, 5000, 2, true);
        // Selection 2 is the 16-exp candy; the stored amount goes through the tooltip's own
        // NUMBER_FORMAT so the expected text matches its grouping.
        assertEquals(List.of("text Stored exp: " + ClientCandyBundleTooltip.NUMBER_FORMAT.format(5000), "sprite exp_candy:bundle_pickup_on",
                        "sprite minecraft:container/bundle/slot_highlight_back", "item 1 Experience Candy (16)", "sprite exp_candy:scroll"),
                host.drawTooltip(bundle));

        // The game's DataComponents is named in full because the mod's class of that name is
        // imported; hiding EXP_STORE leaves nothing drawn.
        bundle.set(net.minecraft.core.component.DataComponents.TOOLTIP_DISPLAY, new TooltipDisplay(false, Set.of(DataComponents.EXP_STORE.get())));
        assertEquals(List.of(), host.drawTooltip(bundle));
    }
}
