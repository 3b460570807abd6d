/*
 * Two wrappers in ItemEnchantments.addToTooltip share one local: the first records the holder each
 * getFullname call names and returns that name unchanged, and the second wraps the Consumer.accept
 * call, passing the name line on and then feeding EnchantTexts.itemLines for the recorded holder
 * to the same consumer, so the added lines sit right under that name.
 */
package io.github.obrinia.enchantwise.mixin;

import java.util.function.Consumer;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.Share;
import com.llamalad7.mixinextras.sugar.ref.LocalRef;
import io.github.obrinia.enchantwise.EnchantTexts;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

/** Adds EnchantWise's lines below each enchantment's name on an item's tooltip. */
@Mixin(ItemEnchantments.class)
abstract class ItemEnchantmentsMixin {
    // Each name line is made from its holder just before it is handed on.
    @WrapOperation(method = "addToTooltip", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/item/enchantment/Enchantment;getFullname"))
    private Component enchantwise$keepHolder(final Holder<Enchantment> holder, final int level,
            final Operation<Component> original, @Share("holder") final LocalRef<Holder<Enchantment>> named) {
        named.set(holder);
        return original.call(holder, level);
    }

    /**
     * nameLine is typed Object because accept's parameter is erased.
     */
    @WrapOperation(method = "addToTooltip", at = @At(value = "INVOKE", target = "Ljava/util/function/Consumer;accept"))
    private void enchantwise$addItemLines(final Consumer<Component> tooltip, final Object nameLine,
            final Operation<Void> original, @Local(argsOnly = true) final DataComponentGetter components,
            @Share("holder") final LocalRef<Holder<Enchantment>> named) {
        // Calling the original first keeps the name above its added lines.
        original.call(tooltip, nameLine);
        // A book stores its enchantments instead of applying them.
        final boolean isBook = components.get(DataComponents.STORED_ENCHANTMENTS) == (Object) this;
        // isBook is an identity check, true only when this very object is the set stored under
        // STORED_ENCHANTMENTS, not merely an equal one.
        EnchantTexts.itemLines(named.get(), isBook).forEach(tooltip);
    }
}
