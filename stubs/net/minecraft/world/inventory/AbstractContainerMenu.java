// Stand-in for Minecraft, so the mod runs without the game.
package net.minecraft.world.inventory;

public abstract class AbstractContainerMenu {
    public abstract Slot getSlot(int index);
}
