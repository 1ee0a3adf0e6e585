package net.minecraft.util.valueproviders;

/** Stand-in for Minecraft's IntProvider (the game is not available here): type only. */
public interface IntProvider {}
