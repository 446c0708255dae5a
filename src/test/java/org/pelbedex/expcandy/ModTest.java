/*
 * Checks what loading the mod leaves behind and the features around the experience candy: registry
 * entries, client model and tooltip hooks, splitting exp into the largest candies, eating, naming,
 * the creative tab, generated data and client visuals. Each test reads what the booted ExampleHost
 * recorded instead of running the game. Candy sizes are the powers of four from 1 to 4096, which
 * the worked numbers below rely on.
 */
package org.pelbedex.expcandy;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.client.renderer.item.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.junit.jupiter.api.Test;
import org.pelbedex.expcandy.client.*;
import org.pelbedex.expcandy.data.ModTags;
import org.pelbedex.expcandy.example.ExampleHost;
import org.pelbedex.expcandy.item.*;
import org.pelbedex.expcandy.item.component.ExpCandyHolder;
import org.pelbedex.expcandy.network.C2SCycleCandySelectionPayload;

class ModTest {
    private final ExampleHost host = ExampleHost.boot();
    private final ServerLevel level = new ServerLevel();

    @Test
    void modLoadRegistersItsEntries() {
        assertInstanceOf(ExpCandyItem.class, BuiltInRegistries.ITEM.getValue(ExperienceCandy.id("exp_candy")));
        assertInstanceOf(CandyBundleItem.class, BuiltInRegistries.ITEM.getValue(ExperienceCandy.id("exp_candy_bundle")));
        assertSame(DataComponents.EXP.get(), BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(ExperienceCandy.id("experience")));
        assertSame(DataComponents.EXP_STORE.get(), BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(ExperienceCandy.id("exp_store")));
        assertSame(ExperienceConsumeEffect.TYPE, BuiltInRegistries.CONSUME_EFFECT_TYPE.getValue(ExperienceCandy.id("experience")));
        assertSame(ModItems.MOD_TAB.get(), BuiltInRegistries.CREATIVE_MODE_TAB.getValue(ExperienceCandy.id("exp_candy")));
        assertNotNull(NeoForgeRegistries.ATTACHMENT_TYPES.getValue(ExperienceCandy.id("last_bundle_slot")));
        assertTrue(host.serverPayloadHandlers.containsKey(C2SCycleCandySelectionPayload.TYPE));
    }

    @Test
    void clientLoadRegistersItsModelsAndTooltip() {
        assertSame(ExpCandyTintSource.MAP_CODEC, host.tintSources.get(ExperienceCandy.id("exp_candy")));
        assertSame(CandyBundleSelectionSpecialRenderer.CandyBundleSelectionUnbaked.MAP_CODEC, host.itemModels.get(ExperienceCandy.id("candy_bundle_selection_renderer")));
        assertSame(CandyLevelSelectionProperty.TYPE, host.selectProperties.get(ExperienceCandy.id("candy_level")));
        assertSame(CandyBundleSelectionProperty.TYPE, host.selectProperties.get(ExperienceCandy.id("candy_bundle_selection")));
        assertTrue(host.tooltipFactories.containsKey(CandyBundleTooltipComponent.class));
    }

    @Test
    void expDropsAsTheLargestCandies() {
        // Greedy split of 5000: 4096 leaves 904, three 256s leave 136, two 64s leave 8, two 4s
        // leave 0; zero exp drops nothing.
        List<ItemEntity> candies = host.awardExp(level, 5000);
        assertEquals(List.of(4096, 256, 256, 256, 64, 64, 4, 4), candies.stream().map(candy -> candy.getItem().get(DataComponents.EXP)).toList());
        assertEquals(List.of(), host.awardExp(new ServerLevel(), 0));
    }

    @Test
    void largestCandyLevelAtAndBetweenSizes() {
        // The result is the largest size not above the amount; anything from 4096 up gives 4096,
        // and zero throws.
        assertEquals(CandyLevel.L1, CandyLevel.getLargestCandyLevel(3));
        assertEquals(CandyLevel.L4, CandyLevel.getLargestCandyLevel(4));
        assertEquals(CandyLevel.L1024, CandyLevel.getLargestCandyLevel(4095));
        assertEquals(CandyLevel.L4096, CandyLevel.getLargestCandyLevel(100_000));
        assertThrows(IllegalArgumentException.class, () -> CandyLevel.getLargestCandyLevel(0));
    }

    @Test
    void eatingACandyGivesItsExpToPlayersOnly() {
        Player player = new Player(level);
        ItemStack candy = CandyLevel.L64.asStack(2);
        // Consuming the 64 candy gives 64 exp and uses one of two; the plain candy, with no exp
        // set, adds nothing, so the total is 64.
        candy.get(net.minecraft.core.component.DataComponents.CONSUMABLE).onConsume(level, player, candy);
        ItemStack plain = new ItemStack(ModItems.EXP_CANDY);
        plain.get(net.minecraft.core.component.DataComponents.CONSUMABLE).onConsume(level, player, plain);
        assertEquals(64, player.totalExperience);
        assertEquals(1, candy.getCount());
        // An entity that is not a player gets no exp, and apply reports false.
        assertFalse(ExperienceConsumeEffect.INSTANCE.apply(level, candy, new Animal(null, level) {}));
    }

    @Test
    void candyIsNamedWithItsExp() {
        assertEquals("Experience Candy (16)", ModItems.EXP_CANDY.get().getName(CandyLevel.L16.asStack()).getString());
    }

    @Test
    void creativeTabShowsTheSevenCandiesThenTheBundle() {
        CreativeModeTab tab = ModItems.MOD_TAB.get();
        // The tab is filled by buildContents before its list is read: seven candies from 1 to
        // 4096, then the bundle, with the 4096 candy as icon.
        tab.buildContents(new CreativeModeTab.ItemDisplayParameters(false));
        List<ItemStack> items = tab.getDisplayItems();
        assertEquals(List.of(1, 4, 16, 64, 256, 1024, 4096), items.subList(0, 7).stream().map(stack -> stack.get(DataComponents.EXP)).toList());
        assertTrue(items.get(7).is(ModItems.CANDY_BUNDLE));
        assertEquals(8, items.size());
        assertEquals(4096, tab.getIconItem().get(DataComponents.EXP));
    }

    @Test
    void dataGenerationMakesRecipesModelsAndTags() {
        // One recipe per size below the largest, named by the next size's ordinal: four of a size
        // make one of the next, such as four 1s into a 4, and the ingredient takes only the exact
        // size.
        for (CandyLevel size : List.of(CandyLevel.L1, CandyLevel.L4, CandyLevel.L16, CandyLevel.L64, CandyLevel.L256, CandyLevel.L1024)) {
            var recipe = (ShapelessRecipe) generated("recipe/exp_candy_upgrade_" + size.nextLevel().ordinal());
            assertEquals(4, recipe.ingredients().size());
            assertTrue(recipe.ingredients().get(0).test(size.asStack()) && !recipe.ingredients().get(0).test(size.nextLevel().asStack()));
            assertEquals(size.nextLevel().exp(), recipe.result().get(DataComponents.EXP));
        }
        // The bundle recipe rings one centre candy, tested here with a 64, by eight W keys.
        var bundle = (ShapedRecipe) generated("recipe/exp_candy_bundle");
        assertEquals(List.of("WWW", "WCW", "WWW"), bundle.pattern());
        assertTrue(bundle.key().get('C').test(CandyLevel.L64.asStack()) && bundle.result().is(ModItems.CANDY_BUNDLE));
        // The candy model selects over its seven sizes; the bundle model is a plain model with its
        // own id.
        var candyModel = (SelectItemModel.Unbaked<?>) generated("items/exp_candy");
        assertInstanceOf(CandyLevelSelectionProperty.class, candyModel.property());
        assertEquals(7, candyModel.cases().size());
        assertEquals(new BlockModelWrapper.Unbaked(ExperienceCandy.id("item/exp_candy_bundle")), generated("items/exp_candy_bundle"));
        // The generated tag holds only the bundle, and a bundle stack matches the tag at run time.
        assertEquals(List.of(ModItems.CANDY_BUNDLE.get()), generated("tags/item/candy_bundles"));
        assertTrue(new ItemStack(ModItems.CANDY_BUNDLE).is(ModTags.CANDY_BUNDLES));
    }

    /**
     * Reads host data-generator output stored under ExperienceCandy.id(path), such as
     * recipe/exp_candy_bundle.
     */
    private Object generated(String path) {
        return host.generated.generated.get(ExperienceCandy.id(path));
    }

    @Test
    void clientVisualsFollowTheSize() {
        // 100 exp lies between 64 and 256, so both the select property and the tint give L64.
        ItemStack candy = ExperienceCandy.makeCandyWithSize(100);
        assertEquals(CandyLevel.L64, new CandyLevelSelectionProperty().get(candy, null, null, 0, ItemDisplayContext.GUI));
        assertEquals(CandyLevel.L64.colour(), new ExpCandyTintSource(0).calculate(candy, null, null));

        ItemStack bundle = new ItemStack(ModItems.CANDY_BUNDLE);
        // Three steps of cycleSelected on a fresh bundle land on the 64 candy.
        for (int i = 0; i < 3; i++) {
            ExpCandyHolder.cycleSelected(bundle, false);
        }
        assertEquals(CandyLevel.L64, new CandyBundleSelectionProperty().get(bundle, null, null, 0, ItemDisplayContext.GUI));
        ItemStackRenderState state = new ItemStackRenderState();
        // The special renderer records itself first, then a candy stack of the selected size that
        // the stub resolver appends as its layer.
        CandyBundleSelectionSpecialRenderer.INSTANCE.update(state, bundle, new ItemModelResolver(), ItemDisplayContext.GUI, null, null, 0);
        assertSame(CandyBundleSelectionSpecialRenderer.INSTANCE, state.modelIdentity.get(0));
        assertEquals(64, ((ItemStack) state.modelIdentity.get(1)).get(DataComponents.EXP));
    }
}
