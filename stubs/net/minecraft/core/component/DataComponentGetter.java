// Stand-in for Minecraft, so the mod runs without the game.
package net.minecraft.core.component;

public interface DataComponentGetter {
    <T> T get(DataComponentType<? extends T> type);
}
