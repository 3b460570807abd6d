// Stand-in for Minecraft, so the mod runs without the game.
package net.minecraft.resources;

public record ResourceKey<T>(Identifier identifier) {
}
