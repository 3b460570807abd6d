// Stand-in for Minecraft, so the mod runs without the game.
package net.minecraft.world.item.enchantment;

public final class ItemEnchantments {
}
