/*
 * Mod entry point: the constructor registers the item, consume effect, data component, creative
 * tab and attachment registries plus network and client data generation listeners on the mod bus,
 * and the pickup handler on the game event bus. Static helpers turn an experience total into
 * dropped candy entities by repeatedly taking the largest candy size that still fits and
 * subtracting it. Data generation adds model, recipe and item tag providers under this mod's
 * namespace.
 */
package org.pelbedex.expcandy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;

import org.pelbedex.expcandy.attachment.ModAttachments;
import org.pelbedex.expcandy.data.ModTags;
import org.pelbedex.expcandy.data.ModelProvider;
import org.pelbedex.expcandy.data.RecipeProvider;
import org.pelbedex.expcandy.item.ConsumeEffects;
import org.pelbedex.expcandy.item.DataComponents;
import org.pelbedex.expcandy.item.ModItems;
import org.pelbedex.expcandy.network.NetRegistry;

@Mod(ExperienceCandy.MODID)
public class ExperienceCandy {
    public static final String MODID = "exp_candy";

    public ExperienceCandy(IEventBus bus) {
        ModItems.ITEMS.register(bus);
        ConsumeEffects.EFFECTS.register(bus);
        DataComponents.TYPES.register(bus);
        ModItems.CREATIVE_TABS.register(bus);
        ModAttachments.TYPES.register(bus);

        bus.addListener(NetRegistry::register);

        bus.addListener(ExperienceCandy::addDataGenerators);

        NeoForge.EVENT_BUS.addListener(NeoEvents::onPickUp);
    }

    /**
     * Builds an identifier in this mod's exp_candy namespace.
     */
    public static Identifier id(String string) {
        return Identifier.fromNamespaceAndPath(MODID, string);
    }

    /**
     * Unlike CandyLevel.asStack, this accepts any experience value, not only one of the level
     * sizes.
     */
    public static ItemStack makeCandyWithSize(int exp) {
        ItemStack candy = new ItemStack(ModItems.EXP_CANDY.get());
        candy.set(DataComponents.EXP, exp);
        return candy;
    }

    public static void spawnCandiesFromExp(Level level, double x, double y, double z, int amount) {
        createCandiesFromExp(level, x, y, z, amount).forEach(level::addFreshEntity);
    }

    /**
     * Greedily splits amount into the largest fitting sizes, one item entity per candy at the
     * given position; e.g. 300 gives 256, 16, 16, 4, 4, 4. Zero or negative amounts return an
     * empty list without calling getLargestCandySize, which would throw.
     */
    public static List<ItemEntity> createCandiesFromExp(Level level, double x, double y, double z, int amount) {
        List<ItemEntity> list = new ArrayList<>();
        while (amount > 0) {
            int candySize = CandyLevel.getLargestCandySize(amount);
            amount -= candySize;

            ItemStack candyStack = makeCandyWithSize(candySize);
            list.add(new ItemEntity(level, x, y, z, candyStack));
        }
        return list;
    }

    /**
     * Runs only for the client data-gathering event; the recipe runner is built through
     * createProvider, which supplies the output and lookup itself.
     */
    public static void addDataGenerators(GatherDataEvent.Client event) {
        PackOutput packOutput = event.getGenerator().getPackOutput();
        CompletableFuture<HolderLookup.Provider> lookup = event.getLookupProvider();

        event.addProvider(new ModelProvider(packOutput, MODID));
        event.createProvider((output, provider) -> new RecipeProvider.Runner(output, provider, MODID));
        event.addProvider(new ModTags.ItemTagProvider(packOutput, lookup, MODID));

    }
}
