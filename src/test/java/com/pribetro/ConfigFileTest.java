/*
 * Writes config/pribetro.json by hand through GameTest.config and checks what OreConfig.load makes
 * of bad or broken files.
 */
package com.pribetro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pribetro.config.OreConfig;

import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;

class ConfigFileTest extends GameTest {

    @Test
    void handWrittenFileLoadsSanitized() throws IOException {
        // The expected values show the cleanup rules. A null veinMode becomes AUTO. Ids are
        // trimmed and lowercased. A blank id and a null ore are dropped, and an ore without
        // variants gets an empty list. Size 99 becomes 64, count -3 becomes 0, chance 150 becomes
        // 100, and NaN becomes 0. Y 80..10 is swapped to 10..80. A blank name becomes "variant",
        // and the empty biome is dropped.
        config("""
                {"veinMode": null, "ores": [{"id": "  Minecraft:Coal_Ore "}, {"id": " "}, null,
                  {"id": "minecraft:iron_ore", "variants": [null, {"name": " ", "size": 99, "count": -3,
                    "chance": 150, "minY": 80, "maxY": 10, "biomes": ["", "minecraft:plains"]}, {"chance": NaN}]}]}""");
        OreConfig cfg = OreConfig.get();
        assertEquals(OreConfig.VeinMode.AUTO, cfg.veinMode);
        assertEquals(List.of("minecraft:coal_ore", "minecraft:iron_ore"), cfg.ores.stream().map(o -> o.id).toList());
        assertTrue(cfg.ores.get(0).variants.isEmpty());
        OreConfig.Variant v = cfg.ores.get(1).variants.get(0);
        assertEquals(2, cfg.ores.get(1).variants.size());
        assertEquals(0.0, cfg.ores.get(1).variants.get(1).chance);
        assertEquals(List.of("variant", 64, 0, 100.0, 10, 80, List.of("minecraft:plains")),
                List.of(v.name, v.size, v.count, v.chance, v.minY, v.maxY, v.biomes));
    }

    @Test
    void unreadableFileLeavesEmptyConfigAndBackup() throws IOException {
        // Text that is not JSON loads as an empty ore list. It is copied to pribetro.json.bak, and
        // pribetro.json itself is left unchanged.
        config("{ not json");
        assertTrue(OreConfig.get().ores.isEmpty());
        assertEquals("{ not json", Files.readString(gameDir.resolve("config/pribetro.json.bak")));
        assertEquals("{ not json", saved());
    }
}
