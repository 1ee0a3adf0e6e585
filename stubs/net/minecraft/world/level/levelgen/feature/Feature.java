package net.minecraft.world.level.levelgen.feature;

import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;

/** Stand-in for Minecraft's Feature (the game is not available here): a named kind of feature. */
public record Feature<FC>(String name) {
    /** ORE */
    public static final Feature<OreConfiguration> f_65731_ = new Feature<>("ore");

    @Override
    public String toString() {
        return name;
    }
}
