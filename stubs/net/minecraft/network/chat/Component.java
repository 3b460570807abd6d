// Stand-in for Minecraft, so the mod runs without the game.
package net.minecraft.network.chat;

import net.minecraft.network.chat.contents.TranslatableContents;

public interface Component {
    ComponentContents getContents();

    Style getStyle();

    String getString();

    MutableComponent copy();

    static MutableComponent literal(final String text) {
        return new MutableComponent(() -> text);
    }

    static MutableComponent empty() {
        return literal("");
    }

    static MutableComponent translatable(final String key) {
        return translatableWithFallback(key, null);
    }

    static MutableComponent translatableWithFallback(final String key, final String fallback, final Object... args) {
        return new MutableComponent(new TranslatableContents(key, fallback, args));
    }
}
