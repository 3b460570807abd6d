// Stand-in for Minecraft, so the mod runs without the game.
package net.minecraft.network.chat;

/** Fixed text, or a key that is looked up each time it is read. */
public interface ComponentContents {
    String text();
}
