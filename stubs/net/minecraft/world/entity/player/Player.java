// Stand-in for the game's Player.
package net.minecraft.world.entity.player;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.attachment.AttachmentType;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();
    private final Map<AttachmentType<?>, Object> attachments = new HashMap<>();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();
    public final List<Component> actionBarMessages = new ArrayList<>();
    public AbstractContainerMenu containerMenu = new AbstractContainerMenu();
    public int totalExperience;

    public Player(Level level) {
        super(EntityType.PLAYER, level);
        // Menu slot i is inventory slot i here, while the game's inventory menu puts crafting and
        // armor slots first.
        for (int slot = 0; slot < inventory.getContainerSize(); slot++) {
            containerMenu.addSlot(new Slot(inventory, slot, slot % 9 * 18, slot / 9 * 18));
        }
    }

    public Inventory getInventory() { return inventory; }

    /** The selected hotbar slot is always the first one here. */
    public ItemStack getItemInHand(InteractionHand hand) {
        return inventory.getItem(hand == InteractionHand.MAIN_HAND ? 0 : Inventory.SLOT_OFFHAND);
    }

    public void displayClientMessage(Component message, boolean overlay) {
        if (overlay) {
            actionBarMessages.add(message);
        }
    }

    public void awardStat(Stat<?> stat, int amount) { stats.merge(stat, amount, Integer::sum); }

    public void onItemPickup(ItemEntity itemEntity) {}

    /**
     * Only the total grows here; the game also raises level, progress and score.
     */
    public void giveExperiencePoints(int amount) { totalExperience += amount; }

    @SuppressWarnings("unchecked")
    public <T> T getData(Supplier<AttachmentType<T>> type) { return (T) attachments.computeIfAbsent(type.get(), AttachmentType::defaultValue); }

    @SuppressWarnings("unchecked")
    public <T> T setData(Supplier<AttachmentType<T>> type, T data) { return (T) attachments.put(type.get(), data); }
}
