/*
 * Turns an enchantment into tooltip lines. The description text comes from language keys or from
 * the bundled fallback maps, and it is word-wrapped into coloured lines. tableLines adds a
 * max-level line and a conflict line for enchanting-table hints. itemLines indents the same
 * description lines for item tooltips. Checks for other mods run once at class load, and either
 * entry point returns nothing when such a mod is present.
 */
package io.github.obrinia.enchantwise;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.core.Holder;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Style;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public final class EnchantTexts {
    /**
     * Maximum line width in font pixels, as measured by Font.width.
     */
    private static final int WRAP_WIDTH = 170;
    /**
     * Muted blue-grey colour applied to every description line.
     */
    private static final Style DESCRIPTION_STYLE = Style.EMPTY.withColor(0x8C8CC0);
    /**
     * Caps the number of enchantments named in the conflict line.
     */
    private static final int MAX_CONFLICTS = 4;

    // If another mod already describes enchantments there, EnchantWise adds nothing of its own.
    private static final boolean OTHER_MOD_DESCRIBES_ITEMS =
            isLoaded("enchdesc") || isLoaded("idwtialsimmoedm") || isLoaded("enchantmentinsights");
    /**
     * Detected once when the class loads, so a mod loaded later is not noticed.
     */
    private static final boolean OTHER_MOD_DESCRIBES_TABLE =
            isLoaded("enchantmentinsights") || isLoaded("etd");

    private EnchantTexts() {
    }

    private static boolean isLoaded(final String modId) {
        return FabricLoader.getInstance().isModLoaded(modId);
    }

    /**
     * Tried in order, so a ".desc" key wins over a ".description" key on the same base.
     */
    private static final String[] SHARED_SUFFIXES = {".desc", ".description"};

    /**
     * Resolution order: a suffix on the enchantment's own name key, then a suffix on
     * enchantment.<namespace>.<path>, then the bundled text with its enchantwise override. Returns
     * null when no step finds text.
     */
    public static String description(final Holder<Enchantment> holder) {
        final Language lang = Language.getInstance();
        final Optional<ResourceKey<Enchantment>> key = holder.unwrapKey();

        // If a description key exists next to the enchantment's name key, use that.
        if (holder.value().description().getContents() instanceof final TranslatableContents contents) {
            // For example, the name key "enchantment.minecraft.sharpness" leads to trying
            // "enchantment.minecraft.sharpness.desc" and then
            // "enchantment.minecraft.sharpness.description".
            final String shipped = firstExisting(lang, contents.getKey());
            if (shipped != null) return shipped;
        }
        
        // Without a registry key there is no id to build further keys from.
        if (key.isEmpty()) return null;
        final Identifier id = key.get().identifier();

        // Covers enchantments whose name is not a translatable component or uses a different key
        // than the conventional one.
        final String inTheirNamespace = firstExisting(lang, "enchantment." + id.getNamespace() + "." + id.getPath());
        if (inTheirNamespace != null) return inTheirNamespace;

        // Fall back to our own bundled text when no one else describes the enchantment.
        if ("minecraft".equals(id.getNamespace())) {
            final String builtIn = Descriptions.ENGLISH.get(id.getPath());
            if (builtIn == null) return null;
            return lang.getOrDefault("enchantwise.desc." + id.getPath(), builtIn);
        }

        final String modded = Descriptions.MODDED_ENGLISH.get(id.getNamespace() + ":" + id.getPath());
        if (modded == null) return null;
        return lang.getOrDefault("enchantwise.desc." + id.getNamespace() + "." + id.getPath(), modded);
    }

    /**
     * Checks has() first so that a missing key gives null rather than the key string itself.
     */
    private static String firstExisting(final Language lang, final String baseKey) {
        for (final String suffix : SHARED_SUFFIXES) {
            if (lang.has(baseKey + suffix)) {
                return lang.getOrDefault(baseKey + suffix);
            }
        }
        return null;
    }

    /**
     * Greedy wrap that adds words to the current line while its width stays within WRAP_WIDTH. The
     * first word of a line is always accepted, so a single word wider than the limit still gets
     * its own line. Returns a mutable list, which is empty when there is no description.
     */
    public static List<Component> descriptionLines(final Holder<Enchantment> holder) {
        final String description = description(holder);
        final List<Component> lines = new ArrayList<>();
        if (description == null || description.isBlank()) return lines;

        final Font font = Minecraft.getInstance().font;
        StringBuilder line = new StringBuilder();
        // Trimming and splitting on runs of whitespace collapse repeated spaces and newlines into
        // single gaps.
        for (final String word : description.trim().split("\\s+")) {
            final String candidate = line.isEmpty() ? word : line + " " + word;
            if (!line.isEmpty() && font.width(candidate) > WRAP_WIDTH) {
                lines.add(Component.literal(line.toString()).withStyle(DESCRIPTION_STYLE));
                line = new StringBuilder(word);
            } else {
                line = new StringBuilder(candidate);
            }
        }
        // Flushes the last partial line; since the text is not blank, there is always at least one
        // line.
        lines.add(Component.literal(line.toString()).withStyle(DESCRIPTION_STYLE));
        return lines;
    }

    /**
     * hintedLevel only selects the colour of the max-level line. The item, when it is not empty,
     * narrows the conflicts to enchantments it supports.
     */
    public static List<Component> tableLines(
            final Holder<Enchantment> holder, final int hintedLevel, final ItemStack item) {
        final List<Component> lines = new ArrayList<>();
        if (OTHER_MOD_DESCRIBES_TABLE) return lines;

        lines.addAll(descriptionLines(holder));

        final Enchantment enchantment = holder.value();
        final int maxLevel = enchantment.getMaxLevel();
        // Skipped for single-level enchantments. For example, with max 5 and hint 5 the line reads
        // "Max level: V" in gold when "enchantment.level.5" is translated, and it is grey for
        // hints below 5.
        if (maxLevel > 1) {
            final MutableComponent max =
                    Component.translatableWithFallback("enchantwise.max_level", "Max level: %s", levelName(maxLevel));
            lines.add(max.withStyle(hintedLevel >= maxLevel ? ChatFormatting.GOLD : ChatFormatting.GRAY));
        }

        final Component conflicts = conflictsLine(holder, item);
        if (conflicts != null) lines.add(conflicts);

        return lines;
    }

    /** Description lines for a hovered item, or empty when another mod describes items or, for non-books, Shift isn't held. */
    public static List<Component> itemLines(final Holder<Enchantment> holder, final boolean isBook) {
        if (OTHER_MOD_DESCRIBES_ITEMS) return List.of();

        final Minecraft minecraft = Minecraft.getInstance();
        // Only build lines on the client thread.
        if (!minecraft.isSameThread()) return List.of();

        // Books always show descriptions; any other item needs Shift held.
        if (!isBook && !minecraft.hasShiftDown()) return List.of();

        // descriptionLines returns an ArrayList, which is why set() works below.
        final List<Component> lines = descriptionLines(holder);
        for (int i = 0; i < lines.size(); i++) {
            // Prefixing a space indents each line under the enchantment name in the item tooltip.
            lines.set(i, Component.literal(" ").append(lines.get(i)));
        }
        return lines;
    }

    /**
     * Uses the translated level name when it exists; otherwise plain digits, so level 12 without
     * "enchantment.level.12" shows as "12".
     */
    private static Component levelName(final int level) {
        final String key = "enchantment.level." + level;
        return Language.getInstance().has(key) ? Component.translatable(key) : Component.literal(Integer.toString(level));
    }

    /**
     * Walks the exclusive set and skips the enchantment itself, matched by value identity or by
     * equal Optional keys. Stops after MAX_CONFLICTS names and returns null when none remain.
     */
    private static Component conflictsLine(final Holder<Enchantment> holder, final ItemStack item) {
        final List<Component> names = new ArrayList<>();
        for (final Holder<Enchantment> other : holder.value().exclusiveSet()) {
            if (other.value() == holder.value()) continue;
            if (other.unwrapKey().equals(holder.unwrapKey())) continue;
            if (!item.isEmpty() && !other.value().isSupportedItem(item)) continue;
            names.add(other.value().description());
            if (names.size() >= MAX_CONFLICTS) break;
        }
        if (names.isEmpty()) return null;

        // The names are joined with ", "; copy() turns each name into a MutableComponent before it
        // is appended as a sibling.
        final MutableComponent list = Component.empty();
        for (int i = 0; i < names.size(); i++) {
            if (i > 0) list.append(", ");
            list.append(names.get(i).copy());
        }
        return Component.translatableWithFallback("enchantwise.conflicts", "Can't combine with: %s", list)
                .withStyle(ChatFormatting.RED);
    }
}
