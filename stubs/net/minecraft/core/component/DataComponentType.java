// Stand-in for Minecraft, so the mod runs without the game.
package net.minecraft.core.component;

public interface DataComponentType<T> {
}
