package com.pribetro.config;

import com.pribetro.PribeTro;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import net.minecraftforge.fml.loading.FMLPaths;

/**
 * The whole config tree, persisted to one human-editable JSON file.
 *
 * An ore is controlled because it is in the list; a variant spawns when it is enabled and its
 * chance and count are above 0.
 */
public final class OreConfig {
    /**
     * Whether the original copper/iron veins are disabled. "AUTO" disables them whenever copper or
     * iron is listed; "ALWAYS"/"NEVER" force it.
     */
    public enum VeinMode { AUTO, ALWAYS, NEVER;
        /**
         * Cycles AUTO to ALWAYS to NEVER and back to AUTO. Reordering the constants changes this
         * cycle.
         */
        public VeinMode next() { return values()[(ordinal() + 1) % values().length]; }
    }

    public VeinMode veinMode = VeinMode.AUTO;
    public List<Ore> ores = new ArrayList<>();

    /** One ore block id + the vein variants that control it. A variant chance of 0 means "don't spawn". */
    public static class Ore {
        public String id;                         // e.g. "alexsmobs:lucky_ore"
        public List<Variant> variants = new ArrayList<>();
        public Ore() {}
        public Ore(String id) { this.id = id; }
    }

    /** A single code-generated vein you can toggle/edit. chance is 0-100 and disables the vein if 0. */
    public static class Variant {
        public String name = "variant";
        public boolean enabled = true;            // false skips the vein
        public List<String> biomes = new ArrayList<>(List.of("#minecraft:is_overworld"));
        public int minY = -64;
        public int maxY = 64;
        public int count = 8;
        public int size = 8;                      // clamped to 1..64
        public double chance = 100.0;             // % per chunk to place at all; 0 = off
        public Variant() {}
        public Variant(String name, int minY, int maxY, int count, int size, double chance) {
            this.name = name; this.minY = minY; this.maxY = maxY; this.count = count; this.size = size; this.chance = chance;
        }
    }

    // ---- lookups & lifecycle ----

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    /**
     * Deepslate ids are included so AUTO also triggers when only the deepslate form is listed.
     */
    private static final Set<String> VEIN_ORES = Set.of("minecraft:copper_ore", "minecraft:deepslate_copper_ore",
            "minecraft:iron_ore", "minecraft:deepslate_iron_ore");
    private static OreConfig instance;
    /**
     * Only changed under the class lock. FeatureFactory keeps its own copy and clears its cache
     * when the two differ.
     */
    private static int revision = 0;           // bumped on save/load; the feature cache is dropped on change
    /**
     * Written by recompute() and read by veinsDisabled(), both under the class lock.
     */
    private static volatile boolean veinsDisabled = false;  // derived from veinMode

    private static Path file() {
        return FMLPaths.CONFIGDIR.get().resolve("pribetro.json");
    }

    /**
     * Linear search that returns the first match or null. After sanitize, ids are trimmed and
     * lower-case, so the lookup id must be too. Duplicate ids are not merged.
     */
    public Ore getOre(String id) {
        for (Ore o : ores) {
            if (o.id.equals(id)) return o;
        }
        return null;
    }

    public static synchronized OreConfig get() {
        if (instance == null) load();
        return instance;
    }

    /** Monotonic counter that changes whenever the config does. */
    public static synchronized int revision() {
        return revision;
    }

    /** Whether the original copper/iron veins should be disabled. */
    public static synchronized boolean veinsDisabled() {
        // The first call loads the config, and the lock waits out a load() in progress, so the
        // flag is never read at its initial false before recompute runs.
        if (instance == null) get();
        return veinsDisabled;
    }

    public static synchronized void load() {
        Path p = file();
        OreConfig cfg = new OreConfig();
        boolean exists = Files.exists(p);
        if (exists) {
            try (Reader r = Files.newBufferedReader(p)) {
                OreConfig read = GSON.fromJson(r, OreConfig.class);
                // Gson yields null for an empty file; the defaults are kept in that case.
                if (read != null) cfg = read;
            } catch (Exception e) {
                // A parse failure keeps the empty config and copies the unreadable file to .bak.
                // Only the latest bad copy is kept. The file itself is left as is until the next
                // save().
                PribeTro.LOGGER.error("Could not read {} - using empty config (backup saved as .bak)", p, e);
                try {
                    Files.copy(p, p.resolveSibling("pribetro.json.bak"), StandardCopyOption.REPLACE_EXISTING);
                } catch (IOException ignored) {}
            }
        }
        // Order matters here. Sanitize before publishing, bump the revision so feature caches
        // rebuild, and then recompute, which reads instance.
        sanitize(cfg);
        instance = cfg;
        revision++;
        recompute();
        // Only a missing file is written here, never an existing one that failed to parse.
        if (!exists) writeFile(); // materialize an empty template on first run
    }

    public static synchronized void save() {
        if (instance == null) return;
        // Sanitizes again because editors change the live instance directly between saves.
        sanitize(instance);
        revision++;
        recompute();
        writeFile();
    }

    private static void writeFile() {
        Path p = file();
        // Write errors are only logged, so the in-memory config stays in effect even when the file
        // is not updated.
        try (Writer w = Files.newBufferedWriter(p)) {
            GSON.toJson(instance, w);
        } catch (IOException e) {
            PribeTro.LOGGER.error("Could not write {}", p, e);
        }
    }

    /**
     * Drops null or blank ids, trims and lower-cases ids, and removes null variants and blank
     * biome entries. Clamps size to 1..64, count to 0..256 and chance to 0..100 (NaN to 0).
     * Duplicate ore ids are kept.
     */
    private static void sanitize(OreConfig c) {
        if (c.veinMode == null) c.veinMode = VeinMode.AUTO;
        if (c.ores == null) c.ores = new ArrayList<>();
        c.ores.removeIf(o -> o == null || o.id == null || o.id.isBlank());
        for (Ore o : c.ores) {
            o.id = o.id.trim().toLowerCase(Locale.ROOT);
            if (o.variants == null) o.variants = new ArrayList<>();
            o.variants.removeIf(Objects::isNull);
            for (Variant v : o.variants) {
                if (v.name == null || v.name.isBlank()) v.name = "variant";
                if (v.biomes == null) v.biomes = new ArrayList<>();
                v.biomes.removeIf(s -> s == null || s.isBlank());
                v.size = Math.max(1, Math.min(64, v.size));
                v.count = Math.max(0, Math.min(256, v.count));
                v.chance = Double.isNaN(v.chance) ? 0 : Math.max(0, Math.min(100, v.chance));
                // A reversed range is swapped rather than rejected: minY 80, maxY 10 becomes
                // 10..80.
                if (v.minY > v.maxY) {
                    int t = v.minY; v.minY = v.maxY; v.maxY = t;
                }
            }
        }
    }

    /** Resolve veinMode to the final original-vein-disable decision. */
    private static void recompute() {
        // Must run only after instance is set, because it dereferences it.
        OreConfig c = instance;
        switch (c.veinMode) {
            case ALWAYS -> veinsDisabled = true;
            case NEVER -> veinsDisabled = false;
            default -> {                                  // AUTO: disabled when copper or iron is listed
                boolean any = false;
                for (Ore o : c.ores) {
                    if (VEIN_ORES.contains(o.id)) { any = true; break; }
                }
                veinsDisabled = any;
            }
        }
    }
}
