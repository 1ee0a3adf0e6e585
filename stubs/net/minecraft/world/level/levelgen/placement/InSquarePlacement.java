package net.minecraft.world.level.levelgen.placement;

/** Stand-in for Minecraft's InSquarePlacement (the game is not available here): spread in the chunk. */
public record InSquarePlacement() implements PlacementModifier {
    /** spread */
    public static InSquarePlacement m_191715_() {
        return new InSquarePlacement();
    }
}
