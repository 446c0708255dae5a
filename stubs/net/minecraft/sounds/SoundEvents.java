// Stand-in for the game's SoundEvents.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public class SoundEvents {
    /**
     * This is a direct holder, whereas the game's is a registered reference.
     */
    public static final Holder<SoundEvent> GENERIC_EAT = Holder.direct(sound("entity.generic.eat"));
    public static final SoundEvent EXPERIENCE_ORB_PICKUP = sound("entity.experience_orb.pickup");
    public static final SoundEvent BUNDLE_INSERT = sound("item.bundle.insert");
    public static final SoundEvent BUNDLE_INSERT_FAIL = sound("item.bundle.insert_fail");
    public static final SoundEvent BUNDLE_REMOVE_ONE = sound("item.bundle.remove_one");

    private static SoundEvent sound(String name) { return new SoundEvent(Identifier.withDefaultNamespace(name)); }
}
