/*
 * This stub only keeps values and weights for printing; Minecraft's list can also pick a random
 * value by weight.
 */
package net.minecraft.util.random;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Stand-in for Minecraft's SimpleWeightedRandomList (the game is not available here): values with weights. */
public class SimpleWeightedRandomList<E> {
    private final List<Map.Entry<E, Integer>> entries;

    private SimpleWeightedRandomList(List<Map.Entry<E, Integer>> entries) {
        this.entries = entries;
    }

    /** builder */
    public static <E> Builder<E> m_146263_() {
        return new Builder<>();
    }

    /** value=weight, ... */
    @Override
    public String toString() {
        return entries.toString();
    }

    public static class Builder<E> {
        private final List<Map.Entry<E, Integer>> entries = new ArrayList<>();

        /** add */
        public Builder<E> m_146271_(E value, int weight) {
            entries.add(Map.entry(value, weight));
            return this;
        }

        /** build */
        public SimpleWeightedRandomList<E> m_146270_() {
            return new SimpleWeightedRandomList<>(List.copyOf(entries));
        }
    }
}
