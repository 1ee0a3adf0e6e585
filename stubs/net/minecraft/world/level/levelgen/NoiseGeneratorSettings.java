package net.minecraft.world.level.levelgen;

/** Stand-in for Minecraft's NoiseGeneratorSettings (the game is not available here): type only. */
public class NoiseGeneratorSettings {}
