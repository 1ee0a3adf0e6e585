package net.minecraft.util.valueproviders;

import net.minecraft.util.random.SimpleWeightedRandomList;

/** Stand-in for Minecraft's WeightedListInt (the game is not available here): weighted choices. */
public record WeightedListInt(SimpleWeightedRandomList<IntProvider> distribution) implements IntProvider {
    @Override
    public String toString() {
        return distribution.toString();
    }
}
