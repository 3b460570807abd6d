// Stand-in for Minecraft, so the mod runs without the game.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public final class MutableComponent implements Component {
    private final ComponentContents contents;
    private final List<Component> siblings = new ArrayList<>();
    private Style style = Style.EMPTY;

    MutableComponent(final ComponentContents contents) {
        this.contents = contents;
    }

    public MutableComponent append(final String text) {
        return append(Component.literal(text));
    }

    public MutableComponent append(final Component sibling) {
        siblings.add(sibling);
        return this;
    }

    /**
     * Replaces the style outright; the game's withStyle(Style) merges it over the current one.
     */
    public MutableComponent withStyle(final Style style) {
        this.style = style;
        return this;
    }

    public MutableComponent withStyle(final ChatFormatting format) {
        return withStyle(style.withColor(format.getColor()));
    }

    @Override
    public ComponentContents getContents() {
        return contents;
    }

    @Override
    public Style getStyle() {
        return style;
    }

    @Override
    public String getString() {
        final StringBuilder text = new StringBuilder(contents.text());
        for (final Component sibling : siblings) text.append(sibling.getString());
        return text.toString();
    }

    @Override
    public MutableComponent copy() {
        final MutableComponent copy = new MutableComponent(contents).withStyle(style);
        for (final Component sibling : siblings) copy.append(sibling.copy());
        return copy;
    }
}
