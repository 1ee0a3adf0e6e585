package net.minecraft.world.level.biome;

/** Stand-in for Minecraft's Biome (the game is not available here): type only. */
public class Biome {}
