package net.minecraft.world.level.levelgen.placement;

import net.minecraft.util.valueproviders.IntProvider;

/** Stand-in for Minecraft's CountPlacement (the game is not available here): how many per chunk. */
public record CountPlacement(IntProvider count) implements PlacementModifier {
    /** of */
    public static CountPlacement m_191630_(IntProvider count) {
        return new CountPlacement(count);
    }
}
