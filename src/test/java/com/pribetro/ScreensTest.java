/*
 * Drives the config screens with console commands, as a player would, and checks the text shown
 * and the file saved.
 */
package com.pribetro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pribetro.config.OreConfig;

import java.io.IOException;
import java.util.List;

import org.junit.jupiter.api.Test;

class ScreensTest extends GameTest {
    /**
     * Coal with one variant named "a", and iron with no variants.
     */
    private static final String COAL = """
            {"ores": [{"id": "minecraft:coal_ore", "variants": [{"name": "a"}]}, {"id": "minecraft:iron_ore"}]}""";

    private String title() {
        return mc.f_91080_.m_96636_().getString();
    }

    @Test
    void addOreFiltersSeedsDefaultsAndChecksTypedIds() {
        // The filter " IRON " with spaces and capitals still finds iron, and coal is hidden.
        run("click Add ore", "type 1  IRON ");
        assertFalse(screen().contains("coal"));
        run("select minecraft:iron_ore", "click Add selected");
        assertEquals("minecraft:iron_ore", title());
        // Adding a known vanilla ore opens its editor with two seeded variants, a normal one and a
        // small one.
        assertTrue(screen().contains("iron_ore   Y -64..72  x10  size 9  100%  biomes: 1\n"
                + "  iron_ore_small   Y -64..72  x10  size 4  100%  biomes: 1"), screen());

        // Re-adding a configured ore opens its existing editor without adding a second entry.
        run("click Back", "click Add ore", "select minecraft:iron_ore   (already configured)", "click Add selected");
        assertEquals("minecraft:iron_ore", title());
        assertEquals(1, OreConfig.get().ores.size());

        run("click Back", "click Add ore");
        for (String typed : List.of("coal_ore", "examplemod:mythril_ore", "")) {
            // Typed ids without a namespace, with an unregistered block, or left empty are refused
            // with the same message and leave the config unchanged.
            run("type 1 " + typed, "click Add typed ID");
            assertTrue(screen().contains("Unknown block id: " + typed + "\n"), screen());
        }
        assertEquals(1, OreConfig.get().ores.size());
        // A mixed-case typed id is accepted; its seeded variant shows Y -64..64, 8 per chunk, size
        // 8.
        run("type 1 ExampleMod:Tin_Ore", "click Add typed ID");
        assertTrue(screen().contains("tin_ore   Y -64..64  x8  size 8  100%"), screen());
    }

    @Test
    void variantsAreAddedRemovedAndOpened() throws IOException {
        config(COAL);
        // Clicking Add variant with the name box empty leaves the count at 1; with "deep" typed
        // in, it adds and saves at once.
        run("open minecraft:coal_ore", "click Add variant");
        assertEquals(1, OreConfig.get().ores.get(0).variants.size());
        run("type 1 deep", "click Add variant");
        assertTrue(saved().contains("\"name\": \"deep\""));
        run("select deep", "click Remove");
        assertFalse(saved().contains("deep"));
        // A single click on a row only selects it, so the ore editor stays open.
        run("select a");
        assertEquals("minecraft:coal_ore", title());
        run("click Edit");
        assertEquals("Variant: a", title());
        run("click Done", "open a");
        assertEquals("Variant: a", title());
    }

    @Test
    void variantEditorReadsClampsAndSaves() throws IOException {
        config(COAL);
        // The boxes receive 80 and 10, 5000, "big" and "12,5", and the Enabled button is toggled.
        // Nothing is saved until Done.
        run("open minecraft:coal_ore", "open a", "type 1 80", "type 2 10", "type 3 5000", "type 4 big", "type 5 12,5",
                "click Enabled");
        assertFalse(saved().contains("12.5"));
        run("click Done");
        // The typed values come back as Y 10..80 (swapped), count 256 (clamped), size 8 (unchanged
        // by the text "big"), and chance 12.5 read with a comma, shown OFF.
        assertTrue(screen().contains("a [OFF]   Y 10..80  x256  size 8  12.5%"), screen());
        assertTrue(saved().contains("\"chance\": 12.5"));
        // NaN typed for the chance keeps the saved 12.5.
        run("open a", "type 5 NaN", "click Done");
        assertTrue(saved().contains("\"chance\": 12.5"));
    }

    @Test
    void biomePickerChecksAndSavesEntries() throws IOException {
        config(COAL);
        run("open minecraft:coal_ore", "type 1 new", "click Add variant", "open new", "click Biomes");
        // A new variant starts with the overworld tag checked. Its own entries are listed first,
        // then the other tags sorted, then biome ids.
        assertTrue(screen().contains("""
                  [x] #minecraft:is_overworld
                  [  ] #minecraft:is_mountain
                  [  ] #minecraft:is_nether
                  [  ] minecraft:desert
                """), screen());
        // Each select toggles a row: overworld is unchecked, desert and mountain are checked.
        run("select #minecraft:is_overworld", "select minecraft:desert", "select #minecraft:is_mountain", "click Done");
        assertTrue(screen().contains("[Biomes: 2 selected  (click to edit)]"), screen());
        OreConfig.load();
        // Removals and additions keep insertion order, so desert precedes the mountain tag in the
        // saved list.
        assertEquals(List.of("minecraft:desert", "#minecraft:is_mountain"), OreConfig.get().ores.get(0).variants.get(1).biomes);
    }

    @Test
    void oreListRemovesAndEdits() throws IOException {
        // Removing an ore saves at once and drops it from the screen; Edit opens the selected
        // ore's editor.
        config(COAL);
        run("select minecraft:iron_ore", "click Remove");
        assertFalse(saved().contains("iron"));
        assertFalse(screen().contains("iron"));
        run("select minecraft:coal_ore", "click Edit");
        assertEquals("minecraft:coal_ore", title());
    }
}
