/*
 * Registers one data attachment type under the mod's ID through a NeoForge deferred register,
 * which has to be added to the mod event bus before its entries exist.
 */
package org.pelbedex.expcandy.attachment;

import java.util.function.Supplier;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

import org.pelbedex.expcandy.ExperienceCandy;
import org.jspecify.annotations.NullMarked;

@NullMarked
public class ModAttachments {
    public static final DeferredRegister<AttachmentType<?>> TYPES = DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, ExperienceCandy.MODID);

    /**
     * Stores an integer per holder; the builder's supplier returns -1 whenever no value has been
     * stored yet.
     */
    public static final Supplier<AttachmentType<Integer>> LAST_BUNDLE_SLOT = TYPES.register(
            "last_bundle_slot",
            () -> AttachmentType.<Integer>builder(() -> -1).build()
    );
}
