package net.minecraft.resources;

/** Stand-in for Minecraft's ResourceKey (the game is not available here): here only registry keys. */
public record ResourceKey<T>(ResourceLocation location) {}
