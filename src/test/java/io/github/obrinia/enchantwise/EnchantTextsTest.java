/*
 * Pins what EnchantTexts returns against the stubbed game: table-line wrapping and colours, the
 * max-level and conflict lines, when item lines appear, the description key order, and conflict
 * filtering. Each test sets its own language first, as texts are resolved when read.
 */
package io.github.obrinia.enchantwise;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.CompletableFuture;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import org.junit.jupiter.api.Test;

class EnchantTextsTest {
    private static final Item SWORD = new Item();
    static final Holder<Enchantment> SHARPNESS = holder("minecraft:sharpness", 5, List.of(), SWORD);

    /** Named by its "enchantment.namespace.path" key, else by its path. */
    private static Holder<Enchantment> holder(
            final String id, final int maxLevel, final List<Holder<Enchantment>> exclusive, final Item... supported) {
        // An id "a:b" gives namespace a, path b, key enchantment.a.b and fallback b.
        final String[] parts = id.split(":");
        final Component name = Component.translatableWithFallback("enchantment." + parts[0] + "." + parts[1], parts[1]);
        return new Holder.Reference<>(Optional.of(new ResourceKey<>(new Identifier(parts[0], parts[1]))),
                new Enchantment(name, maxLevel, exclusive::iterator, List.of(supported)));
    }

    private static void language(final Map<String, String> texts) {
        Language.inject(new Language(texts) {
        });
    }

    private static String describe(final Holder<Enchantment> holder, final Map<String, String> texts) {
        language(texts);
        return EnchantTexts.description(holder);
    }

    private static List<String> texts(final List<Component> lines) {
        return lines.stream().map(Component::getString).toList();
    }

    @Test
    void tableLinesWrapTheDescriptionThenShowMaxLevelAndConflicts() {
        final String longWord = "c".repeat(30);
        language(Map.of("enchantment.level.5", "V", "enchantwise.desc.sharpness", "a".repeat(20) + " bbbbbb x " + longWord));
        final Holder<Enchantment> smite = holder("minecraft:smite", 5, List.of(), SWORD);
        final Holder<Enchantment> sharpness = holder("minecraft:sharpness", 5, List.of(smite), SWORD);
        // At 6 px a character, 20 a's plus " bbbbbb" is 27 characters (162 px); adding " x" makes
        // 29, so x wraps, and x plus 30 c's would be 32, so the long word takes its own 180 px
        // line.
        final List<Component> lines = EnchantTexts.tableLines(sharpness, 3, new ItemStack(SWORD));
        // At 170 px a line holds 28 characters, not 29; a longer word stands alone.
        assertEquals(List.of("a".repeat(20) + " bbbbbb", "x", longWord, "Max level: V", "Can't combine with: smite"),
                texts(lines));
        // Three description lines, then gray for level 3 below max 5 and red for conflicts; smite
        // has no name text, so its path shows.
        final int description = 0x8C8CC0;
        assertEquals(List.of(description, description, description, ChatFormatting.GRAY.getColor(), ChatFormatting.RED.getColor()),
                lines.stream().map(line -> line.getStyle().color()).toList());
        // At max level the level line turns gold; it is still index 3 because an empty stack keeps
        // the conflict.
        assertEquals(ChatFormatting.GOLD.getColor(), EnchantTexts.tableLines(sharpness, 5, ItemStack.EMPTY).get(3).getStyle().color());
        // Past the numeral keys the level shows as digits; a single level shows none.
        assertEquals(List.of("Max level: 6"), texts(EnchantTexts.tableLines(holder("a:b", 6, List.of()), 1, ItemStack.EMPTY)));
        assertEquals(List.of(), EnchantTexts.tableLines(holder("a:b", 1, List.of()), 1, ItemStack.EMPTY));
    }

    @Test
    void itemLinesOnBooksAndOnGearWithShiftOnTheClientThread() throws Exception {
        language(Map.of());
        // Even an empty language gives the built-in Sharpness text, led by a space; gear needs
        // Shift.
        assertEquals(List.of(" More melee damage."), texts(EnchantTexts.itemLines(SHARPNESS, true)));
        assertEquals(List.of(), EnchantTexts.itemLines(SHARPNESS, false));
        Minecraft.getInstance().shiftDown = true;
        assertEquals(List.of(" More melee damage."), texts(EnchantTexts.itemLines(SHARPNESS, false)));
        // supplyAsync runs on a pool thread, not the client thread, where even a book gets
        // nothing.
        assertEquals(List.of(), CompletableFuture.supplyAsync(() -> EnchantTexts.itemLines(SHARPNESS, true)).get());
    }

    @Test
    void descriptionLookupOrderAndOverrides() {
        // The pack key overrides the built-in text, and .desc beats .description, which beats the
        // pack key.
        assertEquals("More melee damage.", describe(SHARPNESS, Map.of()));
        assertEquals("Pack.", describe(SHARPNESS, Map.of("enchantwise.desc.sharpness", "Pack.")));
        assertEquals("Desc.", describe(SHARPNESS, Map.of("enchantment.minecraft.sharpness.desc", "Desc.",
                "enchantment.minecraft.sharpness.description", "Description.", "enchantwise.desc.sharpness", "Pack.")));
        // No built-in text and no key gives null.
        assertNull(describe(holder("minecraft:unknown", 1, List.of()), Map.of()));
        final Holder<Enchantment> modded = holder("farmersdelight:backstabbing", 1, List.of());
        // Other namespaces add the namespace to the pack key.
        assertEquals("Pack.", describe(modded, Map.of("enchantwise.desc.farmersdelight.backstabbing", "Pack.")));
        // Without a registry key, only the key beside the name can match.
        final Holder<Enchantment> unregistered = new Holder.Reference<>(Optional.empty(), SHARPNESS.value());
        // So the built-in Sharpness text is not reached.
        assertNull(describe(unregistered, Map.of()));
        assertEquals("Description.", describe(unregistered, Map.of("enchantment.minecraft.sharpness.description", "Description.")));
    }

    @Test
    void conflictsLeaveOutItselfAndWhatTheItemCantTakeUpToFour() {
        language(Map.of());
        // The holder reads this list through its iterator each time, so entries added after self
        // is built still count.
        final List<Holder<Enchantment>> exclusive = new ArrayList<>();
        final Holder<Enchantment> self = holder("a:self", 1, exclusive, SWORD);
        exclusive.add(new Holder.Reference<>(Optional.empty(), self.value()));
        exclusive.add(holder("a:self", 1, List.of(), SWORD));
        exclusive.add(holder("a:bow", 1, List.of(), new Item()));
        for (final String path : List.of("v", "w", "x", "y")) exclusive.add(holder("a:" + path, 1, List.of(), SWORD));
        // With a sword, both self entries (same value without key, same id with another value) and
        // the unsupported bow drop out.
        assertEquals(List.of("Can't combine with: v, w, x, y"), texts(EnchantTexts.tableLines(self, 1, new ItemStack(SWORD))));
        // With an empty stack bow stays and only four names fit, so y is cut.
        assertEquals(List.of("Can't combine with: bow, v, w, x"), texts(EnchantTexts.tableLines(self, 1, ItemStack.EMPTY)));
    }
}
