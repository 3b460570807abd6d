/*
 * Checks that a book's item lines and the table lines both come back empty while the two mods
 * named below count as loaded.
 */
package io.github.obrinia.enchantwise;

import static io.github.obrinia.enchantwise.EnchantTextsTest.SHARPNESS;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;

import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

// Runs with "enchdesc" (items) and "etd" (the table) loaded.
class OtherModTest {
    @Test
    void nothingIsAddedWhereAnotherModDescribes() {
        assertEquals(List.of(), EnchantTexts.itemLines(SHARPNESS, true));
        assertEquals(List.of(), EnchantTexts.tableLines(SHARPNESS, 1, ItemStack.EMPTY));
    }
}
