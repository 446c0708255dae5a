/*
 * Registers the mod's client-only hooks. The constructor adds four listeners to the mod event bus
 * it is given: a tint source, a special item model renderer, two select-model properties and a
 * tooltip factory, each keyed by an id from ExperienceCandy.id. A fifth listener goes on the
 * global NeoForge bus and runs after each screen's init. The dist = CLIENT argument keeps this
 * entry point from loading on a dedicated server.
 */
package org.pelbedex.expcandy.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RegisterClientTooltipComponentFactoriesEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterItemModelsEvent;
import net.neoforged.neoforge.client.event.RegisterSelectItemModelPropertyEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.pelbedex.expcandy.ExperienceCandy;
import org.pelbedex.expcandy.item.CandyBundleTooltipComponent;

@Mod(value = ExperienceCandy.MODID, dist = Dist.CLIENT)
public class ExperienceCandyClient {

    public ExperienceCandyClient(IEventBus bus) {
        bus.addListener(ExperienceCandyClient::registerItemTintSources);
        bus.addListener(ExperienceCandyClient::registerItemModels);
        bus.addListener(ExperienceCandyClient::registerItemModelProperties);
        bus.addListener(ExperienceCandyClient::registerTooltips);

        // ScreenEvent is a game event rather than a mod lifecycle event, so it fires on
        // NeoForge.EVENT_BUS; a listener added to the mod bus above would never receive it.
        NeoForge.EVENT_BUS.addListener(ExperienceCandyClient::addMouseActions);
    }

    public static void addMouseActions(ScreenEvent.Init.Post event) {
        // Only container screens have item slots to act on, so every other screen is skipped. A
        // fresh mouse action bound to the client instance is attached on each init.
        if (event.getScreen() instanceof AbstractContainerScreen<?> screen) {
            screen.addItemSlotMouseAction(new CandyBundleMouseAction(Minecraft.getInstance()));
        }
    }

    public static void registerItemTintSources(RegisterColorHandlersEvent.ItemTintSources event) {
        event.register(ExperienceCandy.id("exp_candy"), ExpCandyTintSource.MAP_CODEC);
    }

    public static void registerItemModels(RegisterItemModelsEvent event) {
        event.register(ExperienceCandy.id("candy_bundle_selection_renderer"), CandyBundleSelectionSpecialRenderer.CandyBundleSelectionUnbaked.MAP_CODEC);
    }

    public static void registerItemModelProperties(RegisterSelectItemModelPropertyEvent event) {
        // Each property gets its own id, and item model definitions refer to a property by that
        // id, so renaming one here breaks the models that select on it.
        event.register(ExperienceCandy.id("candy_level"), CandyLevelSelectionProperty.TYPE);
        event.register(ExperienceCandy.id("candy_bundle_selection"), CandyBundleSelectionProperty.TYPE);
    }

    public static void registerTooltips(RegisterClientTooltipComponentFactoriesEvent event) {
        event.register(CandyBundleTooltipComponent.class, ClientCandyBundleTooltip::create);
    }
}
