package net.minecraft.world.level.levelgen.feature;

/** Stand-in for Minecraft's ConfiguredFeature (the game is not available here): a feature and its config. */
public record ConfiguredFeature<FC, F>(F feature, FC f_65378_) {
    @Override
    public String toString() {
        return feature + " " + f_65378_;
    }
}
