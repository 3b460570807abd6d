/*
 * Holds the bundled English fallback descriptions for enchantments, used only when no language
 * entry supplies one. Both maps are built with Map.ofEntries, so they cannot be modified, and a
 * repeated key would make class initialisation fail. EnchantTexts.description chooses the map by
 * namespace. Each text it returns goes through Language.getOrDefault with an enchantwise.desc key,
 * so the bundled string is used only when that key is not translated.
 */
package io.github.obrinia.enchantwise;

import java.util.Map;

/**
 * Static holder with no state beyond the two maps. The entries are in alphabetical order, which is
 * not required because lookups go by key.
 */
final class Descriptions {
    /**
     * Keys are bare paths of enchantments in the minecraft namespace, since the namespace is
     * checked before lookup. For example, minecraft:fortune is looked up as "fortune", and
     * "enchantwise.desc.fortune" can override the text.
     */
    static final Map<String, String> ENGLISH = Map.ofEntries(
            Map.entry("aqua_affinity", "Mine underwater at normal speed."),
            Map.entry("bane_of_arthropods", "Extra damage to spiders, bees, silverfish and endermites, and slows them."),
            Map.entry("binding_curse", "Once worn, the item can't be taken off until it breaks or you die."),
            Map.entry("blast_protection", "Less damage and knockback from explosions."),
            Map.entry("breach", "Attacks ignore part of the target's armor."),
            Map.entry("channeling", "During a thunderstorm, a thrown trident strikes its target with lightning."),
            Map.entry("density", "Smash attacks deal more damage for every block you fell."),
            Map.entry("depth_strider", "Move faster underwater."),
            Map.entry("efficiency", "Mine blocks faster."),
            Map.entry("feather_falling", "Less fall damage."),
            Map.entry("fire_aspect", "Sets the target on fire."),
            Map.entry("fire_protection", "Less fire damage and you burn for a shorter time."),
            Map.entry("flame", "Arrows set their target on fire."),
            Map.entry("fortune", "More drops from ores, crops and some other blocks."),
            Map.entry("frost_walker", "Freezes water under your feet as you walk and protects you from magma blocks."),
            Map.entry("impaling", "Extra trident damage to mobs that live in water."),
            Map.entry("infinity", "Shooting doesn't use up regular arrows. You still need one arrow."),
            Map.entry("knockback", "Knocks targets back farther."),
            Map.entry("looting", "Mobs drop more loot and rare drops are more likely."),
            Map.entry("loyalty", "A thrown trident comes back to you."),
            Map.entry("luck_of_the_sea", "Fishing gives more treasure and less junk."),
            Map.entry("lunge", "The spear's jab attack launches you forward. Costs hunger."),
            Map.entry("lure", "Fish bite sooner."),
            Map.entry("mending", "Experience orbs you collect repair the item instead of raising your level."),
            Map.entry("multishot", "Fires three arrows at once, using only one."),
            Map.entry("piercing", "Arrows pass through several mobs."),
            Map.entry("power", "Arrows deal more damage."),
            Map.entry("projectile_protection", "Less damage from arrows and other projectiles."),
            Map.entry("protection", "Less damage from most sources."),
            Map.entry("punch", "Arrows knock targets back farther."),
            Map.entry("quick_charge", "Reloads the crossbow faster."),
            Map.entry("respiration", "Breathe underwater for longer."),
            Map.entry("riptide", "Throwing the trident in water or rain launches you with it."),
            Map.entry("sharpness", "More melee damage."),
            Map.entry("silk_touch", "Mined blocks drop as themselves, for example ore instead of its gem."),
            Map.entry("smite", "Extra damage to undead mobs such as zombies and skeletons."),
            Map.entry("soul_speed", "Walk faster on soul sand and soul soil. Slowly wears down the boots."),
            Map.entry("sweeping_edge", "Sweep attacks deal more damage to nearby mobs."),
            Map.entry("swift_sneak", "Move faster while sneaking."),
            Map.entry("thorns", "Attackers may take damage when they hit you. Wears down the armor faster."),
            Map.entry("unbreaking", "The item loses durability less often."),
            Map.entry("vanishing_curse", "The item disappears when you die."),
            Map.entry("wind_burst", "A smash attack launches you back into the air.")
    );

    /**
     * Keys here are "namespace:path", unlike ENGLISH, to match the lookup string that description
     * builds. The override key uses a dot instead, giving "enchantwise.desc.<namespace>.<path>".
     */
    static final Map<String, String> MODDED_ENGLISH = Map.ofEntries(
            Map.entry("farmersdelight:backstabbing", "More damage when you hit a target from behind."),
            Map.entry("incendium:poison_protection", "While you are poisoned, the poison deals no damage.")
    );

    /**
     * Private so the class is never instantiated; only the static maps are read.
     */
    private Descriptions() {}
}
