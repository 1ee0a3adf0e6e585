/*
 * Starts the mod as client, then again as dedicated server, checking what construction and
 * registration each do.
 */
package com.pribetro;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pribetro.client.OreListScreen;
import com.pribetro.example.ExampleHost;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModStartTest {
    @TempDir
    Path gameDir;

    @Test
    void startWritesTemplateRegistersModifierAndConfigScreenOnClientOnly() throws IOException {
        System.setProperty("forge.gameDir", gameDir.toString());
        new PribeTro();
        // Construction alone writes a template config with an empty ore list.
        assertTrue(Files.readString(gameDir.resolve("config/pribetro.json")).contains("\"ores\": []"));
        ResourceLocation serializer = new ResourceLocation("pribetro", "ore_control");
        // The serializer is absent until the mod event bus fires registration, so it must not be
        // looked up earlier.
        assertFalse(ForgeRegistries.BIOME_MODIFIER_SERIALIZERS.containsKey(serializer));
        FMLJavaModLoadingContext.get().getModEventBus().fireRegistration();
        assertTrue(ForgeRegistries.BIOME_MODIFIER_SERIALIZERS.containsKey(serializer));

        Minecraft mc = Minecraft.m_91087_();
        Screen modList = new Screen(Component.m_237113_("Mods")) {};
        // The config screen reached through the extension point is an OreListScreen, and its Done
        // returns to the exact mod list passed in.
        ExampleHost.openConfig(modList);
        assertInstanceOf(OreListScreen.class, mc.f_91080_);
        assertTrue(ExampleHost.command(mc.f_91080_, "click Done"));
        assertSame(modList, mc.f_91080_);

        // The client factory from the first construction is cleared first; otherwise the emptiness
        // check would still see it.
        ModLoadingContext.get().extensionPoints.clear();
        System.setProperty("forge.dist", "DEDICATED_SERVER");
        new PribeTro();
        // With the dist set to dedicated server, construction registers no config screen.
        assertTrue(ModLoadingContext.get().extensionPoints.isEmpty());
    }
}
