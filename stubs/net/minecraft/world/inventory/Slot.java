// Stand-in for Minecraft, so the mod runs without the game.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public abstract class Slot {
    public abstract ItemStack getItem();
}
