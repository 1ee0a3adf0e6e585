package net.minecraft.world.level.levelgen.placement;

/** Stand-in for Minecraft's PlacementModifier (the game is not available here): type only. */
public interface PlacementModifier {}
