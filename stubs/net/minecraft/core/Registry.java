package net.minecraft.core;

/** Stand-in for Minecraft's Registry (the game is not available here): type only. */
public interface Registry<T> {}
