/*
 * Immutable item data holding an exp total, a selected candy index and an auto-pickup flag. It has
 * a named-field codec for saving and a binary codec for network sync. Changes go through the
 * copyWith methods, each of which returns a new record with one field replaced. selectedLevel
 * turns the stored index into a CandyLevel.
 */
package org.pelbedex.expcandy.item.component;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

import org.pelbedex.expcandy.CandyLevel;
import org.jspecify.annotations.NullMarked;

/// Stores how much exp and what [CandyLevel] is selected, plus whether auto pickup is on.
@NullMarked
public record ExpCandyStore(int storedExp, int selectedCandy, boolean autoPickUp) {
    /**
     * Default value: no stored exp, candy index 0 and auto pickup off.
     */
    public static final ExpCandyStore EMPTY = new ExpCandyStore(0, 0, false);
    /**
     * Each field is required under its key, so saved data that lacks any of the three keys fails
     * to decode.
     */
    public static final Codec<ExpCandyStore> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("stored_exp").forGetter(ExpCandyStore::storedExp),
            Codec.INT.fieldOf("selected").forGetter(ExpCandyStore::selectedCandy),
            Codec.BOOL.fieldOf("auto_pickup").forGetter(ExpCandyStore::autoPickUp)
    ).apply(instance, ExpCandyStore::new));
    /**
     * Fields are written as int, int, bool in this order, and reading uses the same list, so
     * reordering the entries changes the wire format.
     */
    public static final StreamCodec<ByteBuf, ExpCandyStore> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, ExpCandyStore::storedExp,
            ByteBufCodecs.INT, ExpCandyStore::selectedCandy,
            ByteBufCodecs.BOOL, ExpCandyStore::autoPickUp,
            ExpCandyStore::new
    );

    public ExpCandyStore copyWithExp(int storedExp) {
        return new ExpCandyStore(storedExp, this.selectedCandy(), this.autoPickUp());
    }

    public ExpCandyStore copyWithSelected(int selectedCandy) {
        return new ExpCandyStore(this.storedExp(), selectedCandy, this.autoPickUp());
    }

    public ExpCandyStore copyWithAutoPickup(boolean autoPickUp) {
        return new ExpCandyStore(this.storedExp(), this.selectedCandy(), autoPickUp);
    }

    /**
     * The int index is resolved through CandyLevel.fromOrdinal on every call rather than being
     * cached.
     */
    public CandyLevel selectedLevel() {
        return CandyLevel.fromOrdinal(selectedCandy);
    }

    @Override
    public String toString() {
        return "ExpCandyStore[storedExp=" + storedExp + ", selectedCandy=" + selectedCandy + "]";
    }

}
