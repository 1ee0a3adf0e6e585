package net.minecraft.world.level.levelgen.placement;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/** Stand-in for Minecraft's PlacedFeature (the game is not available here): a feature and where it goes. */
public record PlacedFeature(Holder<ConfiguredFeature<?, ?>> feature, List<PlacementModifier> placement) {
    /** getFeatures */
    public Stream<ConfiguredFeature<?, ?>> m_191781_() {
        return Stream.of(feature.m_203334_());
    }

    @Override
    public String toString() {
        return feature + " " + placement;
    }
}
