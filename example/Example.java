/*
 * Injects a small language, builds a Sharpness holder that excludes Smite and Bane of Arthropods
 * and a one-level Mending holder, then prints what EnchantTexts returns for a table hint, a book
 * and a sword, the last time with Shift held.
 */
import java.util.List;
import java.util.Map;
import java.util.Optional;

import io.github.obrinia.enchantwise.EnchantTexts;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Holder;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

/** Does the game's part, then prints the lines that the mixins add to each tooltip. */
public final class Example {
    /**
     * Every holder built below lists this one item as supported, so a sword stack counts as able
     * to take each of them.
     */
    private static final Item SWORD = new Item();

    public static void main(final String[] args) {
        // Only Smite, Bane of Arthropods and the level-5 numeral get texts; the Sharpness and
        // Mending names, made with no fallback, would read back as their raw keys.
        Language.inject(new Language(Map.of("enchantment.minecraft.smite", "Smite",
                "enchantment.minecraft.bane_of_arthropods", "Bane of Arthropods", "enchantment.level.5", "V")) {
        });
        final Holder<Enchantment> sharpness =
                enchantment("sharpness", 5, enchantment("smite", 5), enchantment("bane_of_arthropods", 5));
        final Holder<Enchantment> mending = enchantment("mending", 1);

        print("Table hint, Sharpness III, sword", EnchantTexts.tableLines(sharpness, 3, new ItemStack(SWORD)));
        print("Table hint, Mending", EnchantTexts.tableLines(mending, 1, new ItemStack(SWORD)));
        print("Book, Mending", EnchantTexts.itemLines(mending, true));
        print("Sword, Sharpness", EnchantTexts.itemLines(sharpness, false));
        // Set only after the plain sword print, since gear shows no lines until Shift is held.
        Minecraft.getInstance().shiftDown = true;
        print("Sword, Sharpness, Shift held", EnchantTexts.itemLines(sharpness, false));
    }

    @SafeVarargs
    private static Holder<Enchantment> enchantment(final String path, final int maxLevel, final Holder<Enchantment>... exclusive) {
        // List::iterator serves as the HolderSet, whose one abstract method is iterator.
        return new Holder.Reference<>(Optional.of(new ResourceKey<>(new Identifier("minecraft", path))), new Enchantment(
                Component.translatable("enchantment.minecraft." + path), maxLevel, List.of(exclusive)::iterator, List.of(SWORD)));
    }

    private static void print(final String tooltip, final List<Component> lines) {
        System.out.println(tooltip);
        for (final Component line : lines) System.out.println("  " + line.getString());
    }
}
