package net.minecraftforge.registries;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.common.world.BiomeModifier;

/** Stand-in for Forge's ForgeRegistries (Forge is not available here). */
public final class ForgeRegistries {
    private ForgeRegistries() {}

    public static final IForgeRegistry<Block> BLOCKS = new IForgeRegistry<>(Registries.f_256747_);
    public static final IForgeRegistry<Biome> BIOMES = new IForgeRegistry<>(Registries.f_256952_);
    public static final IForgeRegistry<Codec<? extends BiomeModifier>> BIOME_MODIFIER_SERIALIZERS =
            new IForgeRegistry<>(Keys.BIOME_MODIFIER_SERIALIZERS);

    /**
     * Keys other than these three throw NoSuchElementException, so registering any other registry
     * fails when the bus fires.
     */
    static IForgeRegistry<?> get(ResourceKey<?> key) {
        return List.of(BLOCKS, BIOMES, BIOME_MODIFIER_SERIALIZERS).stream()
                .filter(r -> r.key.equals(key)).findFirst().orElseThrow();
    }

    public static final class Keys {
        private Keys() {}

        public static final ResourceKey<Registry<Codec<? extends BiomeModifier>>> BIOME_MODIFIER_SERIALIZERS =
                new ResourceKey<>(new ResourceLocation("forge", "biome_modifier_serializers"));
    }
}
