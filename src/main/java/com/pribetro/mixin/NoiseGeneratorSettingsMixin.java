package com.pribetro.mixin;

import com.pribetro.config.OreConfig;

import net.minecraft.world.level.levelgen.NoiseGeneratorSettings;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Switches off the big vanilla copper/iron veins when the config says so. */
@Mixin(NoiseGeneratorSettings.class)
public abstract class NoiseGeneratorSettingsMixin {

    // m_209369_ is oreVeinsEnabled(), which the noise generator asks before it builds those veins.
    @Inject(method = "m_209369_", at = @At("HEAD"), cancellable = true, remap = false)
    private void pribetro$oreVeinsEnabled(CallbackInfoReturnable<Boolean> cir) {
        if (OreConfig.veinsDisabled()) cir.setReturnValue(false);
    }
}
