/*
 * Turns each config variant into a placed ore feature when asked, and remembers the result per
 * variant object. OreControlModifier calls get for every enabled, biome-matching variant. get
 * compares the config revision with the one it last saw and empties both the cache and the failure
 * set when it has changed; otherwise it returns the stored holder or calls build once. build
 * returns null for an id that does not parse or is not registered, and for zero chance or count.
 * That null is recorded as a failure, so the same variant is not retried until the revision moves.
 */
package com.pribetro.worldgen;

import com.pribetro.config.OreConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.random.SimpleWeightedRandomList;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.util.valueproviders.IntProvider;
import net.minecraft.util.valueproviders.WeightedListInt;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Builds (and caches) the ore placed-feature for each config variant. Variants that can't be built
 * (unknown block id, zero chance or count) are remembered as failed. The cache is dropped whenever
 * the config revision changes.
 */
public final class FeatureFactory {
    private FeatureFactory() {}

    /**
     * Revision the cached entries belong to. -1 differs from every value of the counter, which
     * starts at 0 and is only incremented, so the first get always starts from empty maps.
     */
    private static int rev = -1;
    /**
     * Keyed by object identity, not content: two variants with equal fields get separate features.
     * After load() replaces the variant objects, the old keys are no longer asked for, and the
     * revision bump clears them.
     */
    private static final Map<OreConfig.Variant, Holder<PlacedFeature>> CACHE = new IdentityHashMap<>();
    private static final Set<OreConfig.Variant> FAILED = Collections.newSetFromMap(new IdentityHashMap<>());

    public static synchronized Optional<Holder<PlacedFeature>> get(OreConfig.Ore ore, OreConfig.Variant v) {
        int cur = OreConfig.revision();
        if (cur != rev) {
            CACHE.clear();
            FAILED.clear();
            rev = cur;
        }
        // A failed variant stops here even if its block has since been registered; only a revision
        // change gives it another build.
        if (FAILED.contains(v)) return Optional.empty();
        Holder<PlacedFeature> h = CACHE.get(v);
        if (h == null) {
            h = build(ore.id, v);
            if (h == null) {
                FAILED.add(v);
                return Optional.empty();
            }
            CACHE.put(v, h);
        }
        return Optional.of(h);
    }

    private static Holder<PlacedFeature> build(String oreId, OreConfig.Variant v) {
        // The parse may yield null for a malformed id, which this check treats like an
        // unregistered block.
        ResourceLocation id = ResourceLocation.m_135820_(oreId);
        if (id == null || !ForgeRegistries.BLOCKS.containsKey(id)) return null;    // unknown id: skip safely
        if (v.chance <= 0 || v.count <= 0) return null;                            // 0 = off

        Block block = ForgeRegistries.BLOCKS.getValue(id);
        BlockState main = block.m_49966_();

        RuleTest stone = new TagMatchTest(BlockTags.f_144266_);                    // stone_ore_replaceables
        RuleTest deepslate = new TagMatchTest(BlockTags.f_144267_);                // deepslate_ore_replaceables
        List<OreConfiguration.TargetBlockState> targets = new ArrayList<>();
        // Example: mod:deepslate_tin_ore targets only deepslate replaceables. mod:tin_ore targets
        // stone with itself and deepslate with mod:deepslate_tin_ore when that block is
        // registered, or with mod:tin_ore when it is not.
        if (id.m_135815_().startsWith("deepslate_")) {
            targets.add(OreConfiguration.m_161021_(deepslate, main));              // deepslate ore: deepslate only
        } else {
            targets.add(OreConfiguration.m_161021_(stone, main));
            // Also fill the deepslate form, like vanilla veins do. If no deepslate block is
            // registered, fall back to the same block.
            ResourceLocation dId = new ResourceLocation(id.m_135827_(), "deepslate_" + id.m_135815_());
            BlockState deepState = ForgeRegistries.BLOCKS.containsKey(dId)
                    ? ForgeRegistries.BLOCKS.getValue(dId).m_49966_() : main;
            targets.add(OreConfiguration.m_161021_(deepslate, deepState));
        }

        // Size is clamped again to 1..64 here, so 100 becomes 64 and 0 becomes 1.
        int size = Math.max(1, Math.min(64, v.size));
        // discardChanceOnAirExposure 0: controlled ores always place even near air.
        ConfiguredFeature<OreConfiguration, Feature<OreConfiguration>> cf =
                new ConfiguredFeature<>(Feature.f_65731_, new OreConfiguration(targets, size, 0.0F));
        Holder<ConfiguredFeature<?, ?>> cfHolder = Holder.m_205709_(cf);

        // Chance = % per chunk that the vein places at all. Below 100% becomes a weighted
        // choice between `count` and 0 veins, so even "1 vein" can be probabilistic. At 100%
        // it's a constant.
        int minY = Math.min(v.minY, v.maxY);
        int maxY = Math.max(v.minY, v.maxY);
        double chance = Math.min(100.0, v.chance);
        IntProvider countProvider;
        // From 99.999 up the vein is treated as certain, and a constant count is used with no zero
        // entry.
        if (chance >= 99.999) {
            countProvider = ConstantInt.m_146483_(v.count);
        } else {
            // Weights are out of 10000. Chance 25 gives 2500 for count veins against 7500 for
            // none, so a quarter of chunks place veins. Chance 0.001 rounds to 0 and is raised to
            // 1, which is 1 in 10000. The cap of 9999 keeps the zero entry's weight at 1 or more.
            int weight = Math.max(1, Math.min(9999, (int) Math.round(chance * 100.0)));
            countProvider = new WeightedListInt(SimpleWeightedRandomList.<IntProvider>m_146263_()
                    .m_146271_(ConstantInt.m_146483_(v.count), weight)
                    .m_146271_(ConstantInt.m_146483_(0), 10000 - weight)
                    .m_146270_());
        }

        // Order matters. The count decides how many attempts are made, each attempt is spread
        // within the chunk, and a Y is picked between minY and maxY. The biome filter comes last
        // and drops positions whose biome lacks this feature.
        List<PlacementModifier> mods = List.of(
                CountPlacement.m_191630_(countProvider),
                InSquarePlacement.m_191715_(),
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(minY), VerticalAnchor.m_158922_(maxY)),
                BiomeFilter.m_191561_());

        return Holder.m_205709_(new PlacedFeature(cfHolder, mods));
    }

}
