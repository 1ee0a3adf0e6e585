/*
 * Only two of Minecraft's block tags are defined in this stub.
 */
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/** Stand-in for Minecraft's BlockTags (the game is not available here). */
public final class BlockTags {
    private BlockTags() {}

    /** STONE_ORE_REPLACEABLES */
    public static final TagKey<Block> f_144266_ = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("minecraft", "stone_ore_replaceables"));
    /** DEEPSLATE_ORE_REPLACEABLES */
    public static final TagKey<Block> f_144267_ = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("minecraft", "deepslate_ore_replaceables"));
}
