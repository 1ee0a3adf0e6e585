package net.minecraftforge.api.distmarker;

/** Stand-in for Forge's Dist (Forge is not available here): the side the game runs as. */
public enum Dist { CLIENT, DEDICATED_SERVER }
