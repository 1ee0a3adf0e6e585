/*
 * Registers four more blocks and checks the sorted ids that OreScanner.scan() gives.
 */
package com.pribetro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pribetro.worldgen.OreScanner;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class OreScannerTest extends GameTest {

    @Test
    void findsOreNamesAndTaggedOresButNotNetherOresOrCoveredTwins() {
        for (String id : List.of("ore_silver", "tin_ore_cluster", "deepslate_cobalt_ore", "oregano")) {
            ForgeRegistries.BLOCKS.register(new ResourceLocation("examplemod", id), new Block());
        }
        // The expected list includes ids with ore as a name part (ore_silver, tin_ore_cluster,
        // deepslate_cobalt_ore) and the tagged sulfur_cluster. It leaves out oregano, the nether
        // blocks and ancient debris, and the deepslate twins of listed stone ores.
        assertEquals(List.of("examplemod:deepslate_cobalt_ore", "examplemod:ore_silver", "examplemod:sulfur_cluster",
                "examplemod:tin_ore", "examplemod:tin_ore_cluster", "minecraft:coal_ore", "minecraft:copper_ore",
                "minecraft:diamond_ore", "minecraft:emerald_ore", "minecraft:gold_ore", "minecraft:iron_ore",
                "minecraft:lapis_ore", "minecraft:redstone_ore"), OreScanner.scan());
    }
}
