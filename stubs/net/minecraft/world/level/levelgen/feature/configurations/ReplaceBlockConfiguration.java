package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;

/** Stand-in for Minecraft's ReplaceBlockConfiguration (the game is not available here): single blocks to replace. */
public class ReplaceBlockConfiguration {
    /** targetStates */
    public final List<OreConfiguration.TargetBlockState> f_161083_;

    public ReplaceBlockConfiguration(List<OreConfiguration.TargetBlockState> targetStates) {
        this.f_161083_ = targetStates;
    }

    @Override
    public String toString() {
        return f_161083_.toString();
    }
}
