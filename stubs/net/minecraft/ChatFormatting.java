// Stand-in for Minecraft, so the mod runs without the game.
package net.minecraft;

public enum ChatFormatting {
    GOLD(0xFFAA00), GRAY(0xAAAAAA), RED(0xFF5555);

    private final int color;

    ChatFormatting(final int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }
}
