// Stand-in for Minecraft, so the mod runs without the game.
package net.minecraft.locale;

import java.util.Map;

/** Backed by a map of texts by translation key. */
public abstract class Language {
    private static Language instance = new Language(Map.of()) {
    };

    private final Map<String, String> texts;

    protected Language(final Map<String, String> texts) {
        this.texts = texts;
    }

    public static Language getInstance() {
        return instance;
    }

    public static void inject(final Language language) {
        instance = language;
    }

    public boolean has(final String key) {
        return texts.containsKey(key);
    }

    public String getOrDefault(final String key, final String fallback) {
        return texts.getOrDefault(key, fallback);
    }

    public String getOrDefault(final String key) {
        return getOrDefault(key, key);
    }
}
