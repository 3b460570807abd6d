// Stand-in for Minecraft, so the mod runs without the game.
package net.minecraft.network.chat;

public record Style(Integer color) {
    public static final Style EMPTY = new Style(null);

    public Style withColor(final int rgb) {
        return new Style(rgb);
    }
}
