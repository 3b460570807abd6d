/*
 * Two injectors in the enchanting screen's render share two locals: the first sees each
 * getFullname call, records the holder and level it was given and returns the name unchanged, and
 * the second takes the tooltip list on its way to setComponentTooltipForNextFrame and inserts
 * EnchantTexts.tableLines after its first line. The second reads whatever the last getFullname
 * call in the same render stored.
 */
package io.github.obrinia.enchantwise.mixin;

import java.util.List;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Share;
import com.llamalad7.mixinextras.sugar.ref.LocalIntRef;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;
import io.github.obrinia.enchantwise.EnchantTexts;
import net.minecraft.client.gui.screens.inventory.EnchantmentScreen;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.enchantment.Enchantment;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyArg;

/** Adds EnchantWise's lines to the enchanting table's hint, right below the clue. */
@Mixin(EnchantmentScreen.class)
abstract class EnchantmentScreenMixin {
    // The clue line names the hovered hint's enchantment and level.
    @WrapOperation(method = "render", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/enchantment/Enchantment;getFullname"))
    private Component enchantwise$keepClue(final Holder<Enchantment> holder, final int level,
            final Operation<Component> original, @Share("clue") final LocalRef<Holder<Enchantment>> clue,
            @Share("level") final LocalIntRef hintedLevel) {
        // The later tooltip call in this render reads both values.
        clue.set(holder);
        hintedLevel.set(level);
        return original.call(holder, level);
    }

    @ModifyArg(method = "render", index = 1, at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/GuiGraphics;setComponentTooltipForNextFrame"))
    private List<Component> enchantwise$addTableLines(final List<Component> lines,
            @Share("clue") final LocalRef<Holder<Enchantment>> clue, @Share("level") final LocalIntRef hintedLevel) {
        // The cast goes through Object because at compile time the mixin class is unrelated to
        // EnchantmentScreen; at run time this is the screen.
        final EnchantmentScreen screen = (EnchantmentScreen) (Object) this;
        // Slot 0's stack goes in as the item being enchanted.
        lines.addAll(1, EnchantTexts.tableLines(clue.get(), hintedLevel.get(), screen.getMenu().getSlot(0).getItem()));
        return lines;
    }
}
