package net.minecraftforge.common;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/** Stand-in for Forge's Tags (Forge is not available here). */
public final class Tags {
    private Tags() {}

    public static final class Blocks {
        private Blocks() {}

        /**
         * Only Forge's ores block tag is defined in this stub.
         */
        public static final TagKey<Block> ORES = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("forge", "ores"));
    }
}
