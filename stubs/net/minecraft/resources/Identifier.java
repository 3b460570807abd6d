// Stand-in for Minecraft, so the mod runs without the game.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {
    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }
}
