package net.minecraft.client.gui;

/** Stand-in for Minecraft's Font (the game is not available here): type only. */
public class Font {}
