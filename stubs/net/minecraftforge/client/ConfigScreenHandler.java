package net.minecraftforge.client;

import java.util.function.BiFunction;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

/** Stand-in for Forge's ConfigScreenHandler (Forge is not available here). */
public final class ConfigScreenHandler {
    private ConfigScreenHandler() {}

    /** Makes a mod's config screen from the game and the mod list screen. */
    public record ConfigScreenFactory(BiFunction<Minecraft, Screen, Screen> screenFunction) {}
}
