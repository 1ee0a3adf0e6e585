package com.pribetro;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pribetro.config.OreConfig;
import com.pribetro.example.ExampleHost;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the game with its own game folder and content, loads the mod and opens its config screen. */
abstract class GameTest {
    @TempDir
    Path gameDir;
    final Minecraft mc = Minecraft.m_91087_();
    Screen mods;

    @BeforeEach
    void startGame() {
        System.setProperty("forge.gameDir", gameDir.toString());
        ExampleHost.content();
        OreConfig.load();
        mods = ExampleHost.loadMod();
    }

    /** Writes config/pribetro.json by hand, loads it and opens the config screen again. */
    void config(String json) throws IOException {
        Files.writeString(gameDir.resolve("config/pribetro.json"), json);
        OreConfig.load();
        ExampleHost.openConfig(mods);
    }

    /** Console commands on the open screen, as the player types them; each must find its button or row. */
    void run(String... commands) {
        for (String c : commands) assertTrue(ExampleHost.command(mc.f_91080_, c), c);
    }

    String screen() {
        return ExampleHost.show(mc.f_91080_);
    }

    String saved() throws IOException {
        return Files.readString(gameDir.resolve("config/pribetro.json"));
    }
}
