/*
 * Writes configs by hand, builds a fresh world from each, and checks the printed features per
 * biome and decoration step.
 */
package com.pribetro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pribetro.config.OreConfig;
import com.pribetro.example.ExampleHost;
import com.pribetro.worldgen.FeatureFactory;

import java.io.IOException;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.GenerationStep.Decoration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import org.junit.jupiter.api.Test;

class OreControlTest extends GameTest {
    /**
     * The vanilla coal feature's text: both targets and vein size 17, used to see vanilla coal
     * come back.
     */
    private static final String VANILLA_COAL = "[minecraft:coal_ore in #minecraft:stone_ore_replaceables, "
            + "minecraft:deepslate_coal_ore in #minecraft:deepslate_ore_replaceables] size 17";

    /**
     * Builds a whole new world on each call, so the result reflects whatever config is loaded at
     * that moment.
     */
    private static String features(String biome, Decoration step) throws IOException {
        Map<ResourceLocation, BiomeGenerationSettingsBuilder> world = ExampleHost.world();
        return world.get(new ResourceLocation("minecraft", biome)).getFeatures(step).toString();
    }

    @Test
    void listedOreReplacesItsVanillaFeaturesInOverworldBiomes() throws IOException {
        // Listing the deepslate coal id removes the vanilla coal feature. Listing emerald with no
        // variants just removes emerald. Unlisted iron stays.
        config("""
                {"ores": [{"id": "minecraft:deepslate_coal_ore", "variants": [{"size": 5}]},
                          {"id": "minecraft:emerald_ore"}]}""");
        String ores = features("windswept_hills", Decoration.UNDERGROUND_ORES);
        assertFalse(ores.contains("minecraft:coal_ore in"), ores);
        assertFalse(ores.contains("emerald"), ores);
        assertTrue(ores.contains("iron_ore"), ores);
        // a deepslate id targets deepslate only
        assertTrue(ores.endsWith("ore [minecraft:deepslate_coal_ore in #minecraft:deepslate_ore_replaceables] size 5 "
                + "[CountPlacement[count=8], InSquarePlacement[], HeightRangePlacement[min=-64, max=64], BiomeFilter[]]]"), ores);
        assertTrue(features("plains", Decoration.UNDERGROUND_STRUCTURES).contains("monster_room"));
        assertTrue(features("nether_wastes", Decoration.UNDERGROUND_DECORATION).contains("nether_quartz_ore"));
    }

    @Test
    void variantsThatDoNotApplyAddNothing() throws IOException {
        // Of the four coal variants, only the last one applies: the others are disabled, have
        // chance 0, or have no biomes. Even so, naming nether_wastes adds nothing there, and the
        // unknown mythril block adds nothing anywhere.
        config("""
                {"ores": [{"id": "minecraft:coal_ore", "variants": [{"enabled": false}, {"chance": 0}, {"biomes": []},
                            {"biomes": ["minecraft:desert", "minecraft:nether_wastes"]}]},
                          {"id": "examplemod:mythril_ore", "variants": [{}]}]}""");
        // Plains lose vanilla coal because coal is listed, even though no listed variant reaches
        // plains.
        assertFalse(features("plains", Decoration.UNDERGROUND_ORES).contains("coal"));
        assertTrue(features("desert", Decoration.UNDERGROUND_ORES).contains("minecraft:coal_ore in"));
        assertEquals("[]", features("nether_wastes", Decoration.UNDERGROUND_ORES));

        // An empty ore list brings the vanilla coal feature back in full.
        config("{\"ores\": []}");
        assertTrue(features("plains", Decoration.UNDERGROUND_ORES).contains(VANILLA_COAL));
    }

    @Test
    void chanceBecomesWeightsAndSavedEditsRebuildTheFeature() throws IOException {
        config("""
                {"ores": [{"id": "minecraft:coal_ore", "variants": [{"count": 20, "chance": 11}, {"count": 3}]}]}""");
        String ores = features("plains", Decoration.UNDERGROUND_ORES);
        // Chance 11 with count 20 becomes a weighted count: 20 at weight 1100 and 0 at weight
        // 8900, out of 10000. The default chance of 100 keeps a constant count.
        assertTrue(ores.contains("CountPlacement[count=[20=1100, 0=8900]]"), ores);
        assertTrue(ores.contains("CountPlacement[count=3]"), ores);

        OreConfig.Ore ore = OreConfig.get().ores.get(0);
        OreConfig.Variant v = ore.variants.get(1);
        Holder<PlacedFeature> built = FeatureFactory.get(ore, v).orElseThrow();
        v.size = 30;
        // An edit that is not saved returns the same cached holder; saving makes the next get()
        // build a new feature with size 30.
        assertSame(built, FeatureFactory.get(ore, v).orElseThrow());
        OreConfig.save();
        assertTrue(FeatureFactory.get(ore, v).orElseThrow().toString().contains("size 30"));
    }
}
