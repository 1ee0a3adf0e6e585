package net.minecraft.world.level.levelgen;

/** Stand-in for Minecraft's VerticalAnchor (the game is not available here): an absolute Y. */
public record VerticalAnchor(int y) {
    /** absolute */
    public static VerticalAnchor m_158922_(int y) {
        return new VerticalAnchor(y);
    }

    @Override
    public String toString() {
        return String.valueOf(y);
    }
}
