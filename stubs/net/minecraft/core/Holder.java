// Stand-in for Minecraft, so the mod runs without the game.
package net.minecraft.core;

import java.util.Optional;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T value();

    Optional<ResourceKey<T>> unwrapKey();

    /** With no key, the value is in no registry. */
    record Reference<T>(Optional<ResourceKey<T>> unwrapKey, T value) implements Holder<T> {
    }
}
