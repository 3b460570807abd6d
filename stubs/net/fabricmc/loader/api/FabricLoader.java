// Stand-in for Fabric Loader, so the mod runs without the game.
package net.fabricmc.loader.api;

import java.util.List;

public interface FabricLoader {
    /** The loaded mods are the ids listed in the "fabric.loadedMods" property. */
    static FabricLoader getInstance() {
        return modId -> List.of(System.getProperty("fabric.loadedMods", "").split(",")).contains(modId);
    }

    boolean isModLoaded(String modId);
}
