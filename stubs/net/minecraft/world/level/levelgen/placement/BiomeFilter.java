package net.minecraft.world.level.levelgen.placement;

/** Stand-in for Minecraft's BiomeFilter (the game is not available here): places only in its biomes. */
public record BiomeFilter() implements PlacementModifier {
    /** biome */
    public static BiomeFilter m_191561_() {
        return new BiomeFilter();
    }
}
