// Stand-in for Minecraft, so the mod runs without the game.
package net.minecraft.world.item.enchantment;

import java.util.List;

import net.minecraft.core.HolderSet;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * The game nests max level, items in a definition.
 */
public record Enchantment(
        Component description, int maxLevel, HolderSet<Enchantment> exclusiveSet, List<Item> supportedItems) {
    public int getMaxLevel() {
        return maxLevel;
    }

    public boolean isSupportedItem(final ItemStack stack) {
        return supportedItems.contains(stack.getItem());
    }
}
