/*
 * Forge mod entry point whose constructor runs once at mod load. It registers the ore_control
 * biome modifier codec on the mod event bus, loads the ore config up front, and on the physical
 * client only hands off to ClientInit to register its screens.
 */
package com.pribetro;

import com.pribetro.client.ClientInit;
import com.pribetro.config.OreConfig;
import com.pribetro.worldgen.OreControlModifier;
import com.mojang.logging.LogUtils;
import com.mojang.serialization.Codec;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

import org.slf4j.Logger;

@Mod(PribeTro.MODID)
public class PribeTro {

    public static final String MODID = "pribetro";
    public static final Logger LOGGER = LogUtils.getLogger();

    public PribeTro() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        DeferredRegister<Codec<? extends BiomeModifier>> serializers =
                DeferredRegister.create(ForgeRegistries.Keys.BIOME_MODIFIER_SERIALIZERS, MODID);
        // Registered under MODID, so this serializer's id is "pribetro:ore_control".
        serializers.register("ore_control", () -> OreControlModifier.CODEC);
        // Attaching the register to the mod bus is what makes the entry above take effect; without
        // it the codec never reaches the serializer registry.
        serializers.register(bus);

        // force config load
        OreConfig.get();

        // client-only screen registration
        DistExecutor.unsafeRunWhenOn(Dist.CLIENT, () -> ClientInit::register);
    }
}
