/*
 * This stub has only the list-based constructor; Minecraft's class also has a codec and a
 * single-target constructor.
 */
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

/** Stand-in for Minecraft's OreConfiguration (the game is not available here): what an ore vein places. */
public class OreConfiguration {
    /** targetStates */
    public final List<TargetBlockState> f_161005_;
    public final int size;
    public final float discardChanceOnAirExposure;

    public OreConfiguration(List<TargetBlockState> targetStates, int size, float discardChanceOnAirExposure) {
        this.f_161005_ = targetStates;
        this.size = size;
        this.discardChanceOnAirExposure = discardChanceOnAirExposure;
    }

    /** target */
    public static TargetBlockState m_161021_(RuleTest target, BlockState state) {
        return new TargetBlockState(target, state);
    }

    @Override
    public String toString() {
        return f_161005_ + " size " + size;
    }

    public static class TargetBlockState {
        public final RuleTest target;
        /** state */
        public final BlockState f_161033_;

        TargetBlockState(RuleTest target, BlockState state) {
            this.target = target;
            this.f_161033_ = state;
        }

        @Override
        public String toString() {
            return f_161033_ + " in " + target;
        }
    }
}
