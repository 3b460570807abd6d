// Stand-in for Minecraft, so the mod runs without the game.
package net.minecraft.client.gui;

public final class Font {
    /** Each character is 6 pixels wide, spacing included. */
    private static final int ADVANCE = 6;

    public int width(final String text) {
        // The game's font gives glyphs differing widths, so wrap counts hold only in this stub.
        return text.codePointCount(0, text.length()) * ADVANCE;
    }
}
