package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;

/** Stand-in for Minecraft's Registries (the game is not available here): registry keys. */
public final class Registries {
    private Registries() {}

    /** BLOCK */
    public static final ResourceKey<Registry<Block>> f_256747_ = new ResourceKey<>(new ResourceLocation("minecraft", "block"));
    /** BIOME */
    public static final ResourceKey<Registry<Biome>> f_256952_ = new ResourceKey<>(new ResourceLocation("minecraft", "worldgen/biome"));
}
