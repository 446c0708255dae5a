// Stand-in for the game's MutableComponent.
package net.minecraft.network.chat;

import java.util.Arrays;

import net.minecraft.ChatFormatting;
import net.minecraft.locale.Language;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;

    MutableComponent(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    /** The stand-in renders nothing, so it keeps no style. */
    public MutableComponent withStyle(ChatFormatting format) { return this; }

    @Override
    public String getString() {
        if (args == null) {
            return text;
        }
        Object[] values = Arrays.stream(args).map(arg -> arg instanceof Component component ? component.getString() : arg).toArray();
        // String.format throws on a malformed pattern, whereas the game falls back to the raw key.
        return String.format(Language.getInstance().getOrDefault(text), values);
    }

    @Override
    public String toString() { return getString(); }
}
