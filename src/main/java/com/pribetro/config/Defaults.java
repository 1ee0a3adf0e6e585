package com.pribetro.config;

import java.util.ArrayList;
import java.util.List;

/**
 * Built-in baseline ore values. A newly added ore is seeded with these so it starts out like
 * vanilla, and you tweak from a working baseline instead of typing a raw JSON file from scratch.
 *
 * <p>Only the vanilla ores have tuned values here. Everything else (including modded ores found by
 * the scanner) gets a generic vanilla-ish default, and since every value is editable,
 * you can adjust anything you need to.</p>
 */
public final class Defaults {
    private Defaults() {}

    /** A fresh variant list for the given ore id (vanilla values for the vanilla ores). */
    public static List<OreConfig.Variant> forOre(String id) {
        List<OreConfig.Variant> variants = new ArrayList<>();
        // Matches the exact id only, so a deepslate id or an id in another case falls to the
        // generic default. A null id throws here.
        switch (id) {
            case "minecraft:coal_ore" ->
                    variants.add(new OreConfig.Variant("coal_ore", 0, 192, 20, 17, 100));
            case "minecraft:iron_ore" -> {
                variants.add(new OreConfig.Variant("iron_ore", -64, 72, 10, 9, 100));
                variants.add(new OreConfig.Variant("iron_ore_small", -64, 72, 10, 4, 100));
            }
            case "minecraft:copper_ore" -> {
                variants.add(new OreConfig.Variant("copper_ore", -16, 112, 16, 10, 100));
                variants.add(new OreConfig.Variant("copper_ore_large", -16, 112, 1, 20, 100));
            }
            case "minecraft:gold_ore" ->
                    variants.add(new OreConfig.Variant("gold_ore", -64, 32, 4, 9, 100));
            case "minecraft:redstone_ore" ->
                    variants.add(new OreConfig.Variant("redstone_ore", -64, 15, 4, 8, 100));
            case "minecraft:diamond_ore" -> {
                variants.add(new OreConfig.Variant("diamond_ore", -64, 16, 7, 4, 100));
                // A chance below 100 means this vein is placed in only that share of chunks: 11
                // becomes a weight of 1100 out of 10000 in FeatureFactory.
                variants.add(new OreConfig.Variant("diamond_ore_large", -64, 16, 1, 12, 11));
            }
            case "minecraft:lapis_ore" ->
                    variants.add(new OreConfig.Variant("lapis_ore", -64, 64, 2, 7, 100));
            case "minecraft:emerald_ore" ->
                    variants.add(new OreConfig.Variant("emerald_ore", -16, 320, 8, 3, 100));
            default -> {
                // Generic baseline for any other ore (and a manual id you type by hand): a
                // reasonable own-vein spawn. Deepslate variants are derived automatically, so one
                // entry is all you need — minecraft:tin_ore covers deepslate_tin_ore too.
                String p = id.contains(":") ? id.substring(id.indexOf(':') + 1) : id;
                variants.add(new OreConfig.Variant(p, -64, 64, 8, 8, 100));
            }
        }
        return variants;
    }
}
