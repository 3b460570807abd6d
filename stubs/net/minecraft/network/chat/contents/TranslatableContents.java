// Stand-in for Minecraft, so the mod runs without the game.
package net.minecraft.network.chat.contents;

import java.util.Arrays;

import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentContents;

public record TranslatableContents(String key, String fallback, Object[] args) implements ComponentContents {
    public String getKey() {
        return key;
    }

    /** Looks the key up in the current language, then fills each %s with an argument's text. */
    @Override
    public String text() {
        final String format = Language.getInstance().getOrDefault(key, fallback == null ? key : fallback);
        // A malformed % throws here; the game shows such a text unformatted.
        return String.format(format, Arrays.stream(args)
                .map(arg -> arg instanceof final Component component ? component.getString() : arg).toArray());
    }
}
