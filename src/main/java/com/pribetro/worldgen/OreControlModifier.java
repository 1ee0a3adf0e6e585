/*
 * Rewrites overworld ore generation from the config during Forge's biome-modification pass. For
 * each overworld biome in the final phase, it builds the set of controlled block ids from the
 * listed ores plus their stone or deepslate counterparts. It then strips every existing feature,
 * in every generation step, whose ore or replace-block targets hit that set. Last, it asks
 * FeatureFactory for each enabled variant whose biome entries match and adds the features it gets
 * to the underground ores step. The codec always yields the one shared instance, so the modifier
 * carries no data of its own.
 */
package com.pribetro.worldgen;

import com.pribetro.config.OreConfig;
import com.mojang.serialization.Codec;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.ReplaceBlockConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The core worldgen hook. In every overworld biome it strips, from all generation steps, each
 * existing feature that places a controlled ore, then adds the configured variants whose biome
 * list matches at UNDERGROUND_ORES.
 */
public final class OreControlModifier implements BiomeModifier {
    public static final OreControlModifier INSTANCE = new OreControlModifier();
    public static final Codec<OreControlModifier> CODEC = Codec.unit(INSTANCE);

    private static final TagKey<Biome> OVERWORLD =
            TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft", "is_overworld"));
    private OreControlModifier() {}

    @Override
    public void modify(Holder<Biome> biome, Phase phase, ModifiableBiomeInfo.BiomeInfo.Builder builder) {
        // Acting only in the last phase means features added in earlier phases are already in the
        // lists and are stripped as well.
        if (phase != Phase.AFTER_EVERYTHING) return;
        OreConfig cfg = OreConfig.get();
        // With an empty ore list the method returns before any removal, so no existing ore feature
        // is touched.
        if (cfg.ores.isEmpty()) return;                               // nothing to control: leave vanilla untouched
        if (!biome.m_203656_(OVERWORLD)) return;                     // overworld only

        // Computed on each call from the current config. Example: minecraft:iron_ore yields
        // iron_ore and deepslate_iron_ore, so an existing feature placing either one is removed.
        Set<ResourceLocation> controlled = controlledBlocks(cfg);
        BiomeGenerationSettingsBuilder gen = builder.getGenerationSettings();
        for (GenerationStep.Decoration step : GenerationStep.Decoration.values()) {
            // Removal scans every step, not only underground ores, so a controlled ore is stripped
            // from whichever step placed it; the replacements go only to UNDERGROUND_ORES.
            gen.getFeatures(step).removeIf(h -> touches(h, controlled));
        }
        for (OreConfig.Ore ore : cfg.ores) {
            for (OreConfig.Variant v : ore.variants) {
                // A variant with an empty biome list never matches and is never added. A variant
                // FeatureFactory could not build yields an empty Optional and is skipped.
                if (v.enabled && matches(biome, v.biomes)) {
                    FeatureFactory.get(ore, v)
                            .ifPresent(h -> gen.m_255419_(GenerationStep.Decoration.UNDERGROUND_ORES, h));
                }
            }
        }
    }

    @Override
    public Codec<? extends BiomeModifier> codec() {
        return CODEC;
    }

    /**
     * Every block we control: the listed id plus its stone form (for a deepslate id) or its
     * deepslate form (otherwise), when that block is registered.
     */
    private static Set<ResourceLocation> controlledBlocks(OreConfig cfg) {
        Set<ResourceLocation> out = new HashSet<>();
        for (OreConfig.Ore o : cfg.ores) {
            ResourceLocation id = ResourceLocation.m_135820_(o.id);
            if (id == null) continue;
            out.add(id);
            String p = id.m_135815_();
            if (p.startsWith("deepslate_")) {
                // Example: mod:deepslate_tin_ore adds mod:tin_ore, but only when that block is
                // registered.
                ResourceLocation stone = new ResourceLocation(id.m_135827_(), p.substring("deepslate_".length()));
                if (ForgeRegistries.BLOCKS.containsKey(stone)) out.add(stone);
            } else {
                ResourceLocation deep = new ResourceLocation(id.m_135827_(), "deepslate_" + p);
                if (ForgeRegistries.BLOCKS.containsKey(deep)) out.add(deep);
            }
        }
        return out;
    }

    /** True if this placed feature directly references any of the given blocks as an ore target. */
    private static boolean touches(Holder<PlacedFeature> holder, Set<ResourceLocation> set) {
        try {
            return holder.m_203334_().m_191781_().anyMatch(cf -> {
                Object cfg = cf.f_65378_();
                List<OreConfiguration.TargetBlockState> targets = null;
                // Only these two configuration types are inspected. Features with any other
                // configuration are kept, whatever they place.
                if (cfg instanceof OreConfiguration oc) targets = oc.f_161005_;
                else if (cfg instanceof ReplaceBlockConfiguration rc) targets = rc.f_161083_;
                if (targets == null) return false;
                for (OreConfiguration.TargetBlockState t : targets) {
                    // The block of each target state is compared by registry key, so any state of
                    // a controlled block matches.
                    ResourceLocation key = ForgeRegistries.BLOCKS.getKey(t.f_161033_.m_60734_());
                    if (key != null && set.contains(key)) return true;
                }
                return false;
            });
        } catch (Exception e) {
            // A failure while reading a feature keeps that feature in the biome instead of
            // removing it.
            return false;                            // never let a malformed feature break generation
        }
    }

    private static boolean matches(Holder<Biome> biome, List<String> entries) {
        for (String raw : entries) {
            String s = raw.trim();
            if (s.isEmpty()) continue;
            // A leading # names a biome tag, as in #minecraft:is_overworld; otherwise the entry is
            // compared as a biome id. Entries that do not parse are skipped, and the first hit
            // returns true.
            if (s.startsWith("#")) {
                ResourceLocation rl = ResourceLocation.m_135820_(s.substring(1));
                if (rl != null && biome.m_203656_(TagKey.m_203882_(Registries.f_256952_, rl))) return true;
            } else {
                ResourceLocation rl = ResourceLocation.m_135820_(s);
                if (rl != null && biome.m_203373_(rl)) return true;
            }
        }
        return false;
    }
}
