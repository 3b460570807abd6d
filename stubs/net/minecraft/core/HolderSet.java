// Stand-in for Minecraft, so the mod runs without the game.
package net.minecraft.core;

/**
 * Only iterator is abstract here, so a method reference can implement it; the game's HolderSet has
 * many abstract methods.
 */
public interface HolderSet<T> extends Iterable<Holder<T>> {
}
