package com.pribetro.worldgen;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.Tags;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.tags.ITagManager;

/**
 * Auto-detects ore blocks so the UI can offer one-click "add what already exists" instead of making
 * you type ids. Detection is by:
 *   - an id-naming pass ("*_ore", "*_ore_*" or "ore_*")
 *   - the Forge "ores" block tag (catches modded ores that tag themselves)
 * Deepslate ids whose base ore exists are dropped (they are covered by their base ore), as are the
 * vanilla nether ores.
 */
public final class OreScanner {
    private OreScanner() {}

    /** Sorted, deduped ore block ids found in the block registry + the ores tag. */
    public static List<String> scan() {
        // TreeSet sorts the ids and drops duplicates, since the same block can come from both
        // passes.
        Set<String> out = new TreeSet<>();

        for (ResourceLocation id : ForgeRegistries.BLOCKS.getKeys()) {
            String p = id.m_135815_();
            // The name test matches names such as "tin_ore", "ore_tin" and "tin_ore_block".
            boolean looksLikeOre = p.endsWith("_ore") || p.contains("_ore_") || p.startsWith("ore_");
            if (looksLikeOre) consider(id, out);
        }

        // Tagged ores catch mods that don't use the "_ore" naming.
        try {
            ITagManager<Block> tags = ForgeRegistries.BLOCKS.tags();
            if (tags != null) {
                for (Block b : tags.getTag(Tags.Blocks.ORES)) {
                    ResourceLocation id = ForgeRegistries.BLOCKS.getKey(b);
                    if (id != null) consider(id, out);
                }
            }
        } catch (Throwable ignored) {
            // tag access unavailable in some contexts; naming pass still works
        }
        return new ArrayList<>(out);
    }

    /**
     * Both passes go through this filter, so every id they find follows the same skip rules.
     */
    private static void consider(ResourceLocation id, Set<String> out) {
        String p = id.m_135815_();
        // Skip the vanilla nether ores.
        if (id.m_135827_().equals("minecraft")
                && (p.equals("nether_gold_ore") || p.equals("nether_quartz_ore") || p.equals("ancient_debris"))) return;
        // Skip a deepslate form whose base ore exists.
        if (p.startsWith("deepslate_")
                && ForgeRegistries.BLOCKS.containsKey(new ResourceLocation(id.m_135827_(), p.substring("deepslate_".length())))) return;
        out.add(id.toString());
    }
}
