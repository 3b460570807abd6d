// Stand-in for Minecraft, so the mod runs without the game.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class EnchantmentScreen {
    public abstract AbstractContainerMenu getMenu();
}
