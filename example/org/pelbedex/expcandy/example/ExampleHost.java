/*
 * Runs the mod outside the game. It builds its own mod bus, lets the mod's common and client entry
 * points attach their listeners, then posts the registration and data-gathering events itself and
 * keeps whatever the listeners register in public maps. The generated data is then used to bind
 * item tags, so tag checks work afterwards. boot() builds one shared host, so this setup runs once
 * before anything else. main either prints the generated files or plays a scripted session: exp
 * dropped as candies, a player with a candy bundle touching them, scrolling the selected size on a
 * client copy, taking one out, eating it and drawing the tooltip.
 */
package org.pelbedex.expcandy.example;

import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import com.mojang.serialization.MapCodec;

import net.minecraft.client.Minecraft;
import net.minecraft.client.color.item.ItemTintSource;
import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.client.gui.screens.inventory.tooltip.ClientTooltipComponent;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.item.ItemModel;
import net.minecraft.client.renderer.item.properties.select.SelectItemModelProperty;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.locale.Language;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ClickAction;
import net.minecraft.world.inventory.tooltip.TooltipComponent;
import net.minecraft.world.item.*;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.entity.player.ItemEntityPickupEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.*;
import net.neoforged.neoforge.registries.*;

import org.pelbedex.expcandy.ExperienceCandy;
import org.pelbedex.expcandy.client.ExperienceCandyClient;
import org.pelbedex.expcandy.item.ModItems;
import org.pelbedex.expcandy.item.component.ExpCandyHolder;
import org.pelbedex.expcandy.mixin.MixinExperienceOrb;

/** The start: does what NeoForge and the game do for the mod, then plays one session with the exp given, or prints the generated data. */
public final class ExampleHost {
    /**
     * Set by the first boot() call and returned by every later one.
     */
    private static ExampleHost instance;

    /**
     * The mod's entry points attach to this bus in the constructor, and every registration event
     * below is posted on it.
     */
    public final IEventBus modBus = BusBuilder.builder().build();
    /**
     * Filled by the payload registration event and keyed by payload type; connect() reads it to
     * deliver client payloads.
     */
    public final Map<CustomPacketPayload.Type<?>, IPayloadHandler<?>> serverPayloadHandlers = new HashMap<>();
    /**
     * This map and the next two are filled by the client tint, model and select-property events
     * posted in the constructor.
     */
    public final Map<Identifier, MapCodec<? extends ItemTintSource>> tintSources = new HashMap<>();
    public final Map<Identifier, MapCodec<? extends ItemModel.Unbaked>> itemModels = new HashMap<>();
    public final Map<Identifier, SelectItemModelProperty.Type<?, ?>> selectProperties = new HashMap<>();
    /**
     * Keyed by the exact tooltip image class, because drawTooltip() looks the factory up with
     * image.getClass(); a subclass needs its own entry.
     */
    public final Map<Class<? extends TooltipComponent>, Function<TooltipComponent, ClientTooltipComponent>> tooltipFactories = new HashMap<>();
    /**
     * Kept so main can print it and the constructor can read item tags from it.
     */
    public final CachedOutput generated;

    /** Loads the mod once; later calls hand back the same host. */
    public static synchronized ExampleHost boot() {
        // The method is synchronized on the class, so concurrent first calls still build only one
        // host.
        if (instance == null) {
            instance = new ExampleHost();
        }
        return instance;
    }

    private ExampleHost() {
        Map<String, String> english = new HashMap<>();
        Language.loadFromJson(ExampleHost.class.getResourceAsStream("/assets/exp_candy/lang/en_us.json"), english::put);
        // With this language active, translatable names, such as the stack names printed by
        // play(), come out in English.
        Language.inject(new Language(english));

        // The entry points must exist before any event is posted, since they attach the listeners
        // that the posts below reach.
        new ExperienceCandy(modBus);
        new ExperienceCandyClient(modBus);
        // One RegisterEvent per registry, posted in this list order, as NeoForge fires one for
        // each registry.
        for (Registry<?> registry : List.of(BuiltInRegistries.DATA_COMPONENT_TYPE, BuiltInRegistries.CONSUME_EFFECT_TYPE,
                BuiltInRegistries.ITEM, BuiltInRegistries.CREATIVE_MODE_TAB, NeoForgeRegistries.ATTACHMENT_TYPES)) {
            modBus.post(new RegisterEvent(registry));
        }
        modBus.post(new RegisterPayloadHandlersEvent(serverPayloadHandlers));
        modBus.post(new RegisterColorHandlersEvent.ItemTintSources(tintSources));
        modBus.post(new RegisterItemModelsEvent(itemModels));
        modBus.post(new RegisterSelectItemModelPropertyEvent(selectProperties));
        modBus.post(new RegisterClientTooltipComponentFactoriesEvent(tooltipFactories));

        DataGenerator generator = new DataGenerator(new PackOutput());
        // The lookup future is already complete, so work chained on it, like the recipe runner's
        // thenAccept, runs at once on this thread.
        modBus.post(new GatherDataEvent.Client(generator, CompletableFuture.completedFuture(new HolderLookup.Provider() {})));
        generated = generator.run();
        // the game loads the generated item tags onto their items
        Map<Item, List<TagKey<Item>>> tags = new HashMap<>();
        String folder = "tags/item/";
        // An entry under tags/item/ names a tag by the rest of its path:
        // exp_candy:tags/item/candies gives the tag exp_candy:candies. Its value must be a list of
        // items, since it is cast.
        generated.generated.forEach((path, value) -> {
            if (path.getPath().startsWith(folder)) {
                var tag = TagKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath(path.getNamespace(), path.getPath().substring(folder.length())));
                ((List<?>) value).forEach(item -> tags.computeIfAbsent((Item) item, key -> new ArrayList<>()).add(tag));
            }
        });
        // Tags are gathered first so each item gets one bindTags call carrying all of its tags.
        tags.forEach((item, keys) -> item.builtInRegistryHolder().bindTags(keys));
    }

    /** What ExperienceOrb.awardWithDirection becomes with the mod's mixin: the candies in the level. */
    public List<ItemEntity> awardExp(ServerLevel level, int amount) {
        // Calls the mixin's replacement directly at the fixed point (0, 64, 0) with zero
        // direction.
        MixinExperienceOrb.awardWithDirection(level, new Vec3(0, 64, 0), Vec3.ZERO, amount);
        // Every entity in the level must be an ItemEntity, since each one is cast.
        return level.getAllEntities().stream().map(ItemEntity.class::cast).toList();
    }

    /** A client player whose payloads reach the server's handlers for the given server player. */
    @SuppressWarnings("unchecked")
    public LocalPlayer connect(Player serverPlayer) {
        // The context names the given server player, so server handlers act on that player.
        IPayloadContext context = new IPayloadContext() {
            public Player player() {
                return serverPlayer;
            }

            public CompletableFuture<Void> enqueueWork(Runnable task) {
                // With Runnable::run as executor the task runs on the calling thread before
                // runAsync returns, so any work a handler enqueues is finished when the send
                // returns.
                return CompletableFuture.runAsync(task, Runnable::run);
            }
        };
        // Replaces the client's current player; each payload it sends goes straight to the server
        // handler for its type, so only types registered during boot can be delivered.
        Minecraft.getInstance().player = new LocalPlayer(new ClientLevel(), new ClientPacketListener(
                payload -> ((IPayloadHandler<CustomPacketPayload>) serverPayloadHandlers.get(payload.type())).handle(payload, context)));
        return Minecraft.getInstance().player;
    }

    /** What the registered tooltip factory draws for the stack's tooltip image. */
    public List<String> drawTooltip(ItemStack stack) {
        // A fresh recording GuiGraphics per call, so the list holds only this tooltip's draws; a
        // stack with no tooltip image gives an empty list.
        GuiGraphics graphics = new GuiGraphics();
        stack.getTooltipImage().map(image -> tooltipFactories.get(image.getClass()).apply(image))
                .ifPresent(tooltip -> tooltip.renderImage(new Font(), 0, 0, 0, 0, graphics));
        return graphics.drawn;
    }

    public static void main(String[] args) {
        ExampleHost host = boot();
        // The word data prints the generated entries; any other first argument must parse as an
        // integer exp amount, and with no arguments 5000 is used.
        if (args.length > 0 && args[0].equals("data")) {
            host.generated.generated.forEach((path, value) -> System.out.println(path + " = " + value));
        } else {
            host.play(args.length > 0 ? Integer.parseInt(args[0]) : 5000);
        }
    }

    private void play(int exp) {
        ServerLevel level = new ServerLevel();
        List<ItemEntity> candies = awardExp(level, exp);
        System.out.println(exp + " exp dropped as " + candies.stream().map(ItemEntity::getItem).toList());

        Player player = new Player(level);
        // Inventory slot 0 is both the main hand and menu slot 0 for the Player used here, which
        // the use and click below rely on.
        ItemStack bundle = new ItemStack(ModItems.CANDY_BUNDLE);
        player.getInventory().setItem(0, bundle);
        // Crouching is on only around this one use, so the pickups and clicks after it happen
        // standing.
        player.setShiftKeyDown(true);
        bundle.getItem().use(level, player, InteractionHand.MAIN_HAND);
        player.setShiftKeyDown(false);
        System.out.println("Crouching use of the bundle shows " + player.actionBarMessages);
        // Each candy is offered to pickup listeners as if the player had touched it; the stats
        // printed next are the sums of the player's awardStat calls.
        candies.forEach(candy -> NeoForge.EVENT_BUS.post(new ItemEntityPickupEvent.Pre(player, candy)));
        System.out.println("After touching the candies the bundle stores " + ExpCandyHolder.storedExp(bundle) + " exp; candies picked up " + player.stats.values());

        LocalPlayer client = connect(player);
        // The client holds a copy, so the two printed selections show the client's own change and
        // what reached the server bundle separately.
        ItemStack clientBundle = bundle.copy();
        client.getInventory().setItem(0, clientBundle);
        InventoryScreen screen = new InventoryScreen(client);
        // No game loop opens the screen here, so its init event is fired by hand before scrolling.
        NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(screen));
        // One step up, then one down; the point (8, 8) falls in the 18-pixel cell of slot 0, which
        // Player places at (0, 0).
        for (int scroll : new int[]{1, -1}) {
            screen.mouseScrolled(8, 8, 0, scroll);
            System.out.println("Scrolled " + (scroll > 0 ? "up" : "down") + ": selected size on the client " + ExpCandyHolder.selectedCandy(clientBundle)
                    + ", on the server " + ExpCandyHolder.selectedCandy(bundle));
        }

        var menu = player.containerMenu;
        // A right click on the bundle in menu slot 0 with the cursor stack, still empty here;
        // anything the bundle hands out lands on the cursor through the carried slot access.
        bundle.getItem().overrideOtherStackedOnMe(bundle, menu.getCarried(), menu.getSlot(0), ClickAction.SECONDARY, player, menu.createCarriedSlotAccess());
        ItemStack taken = menu.getCarried();
        System.out.println("Right click with an empty cursor took out " + taken + "; the bundle keeps " + ExpCandyHolder.storedExp(bundle) + " exp");
        // Nothing is eaten when the bundle gave nothing out.
        if (!taken.isEmpty()) {
            // The consumable applies its effects and then shrinks the stack by one, so a taken
            // stack of 3 prints 2 left.
            taken.get(DataComponents.CONSUMABLE).onConsume(level, player, taken);
            System.out.println("Ate one: the player has " + player.totalExperience + " exp points, " + taken + " left");
        }
        System.out.println("The bundle's tooltip draws " + drawTooltip(bundle));
    }
}
