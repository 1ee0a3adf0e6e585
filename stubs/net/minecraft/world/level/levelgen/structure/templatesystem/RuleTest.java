package net.minecraft.world.level.levelgen.structure.templatesystem;

/** Stand-in for Minecraft's RuleTest (the game is not available here): type only. */
public interface RuleTest {}
