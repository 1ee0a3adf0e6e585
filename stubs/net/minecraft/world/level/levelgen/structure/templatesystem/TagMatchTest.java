package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

/** Stand-in for Minecraft's TagMatchTest (the game is not available here): blocks of a tag. */
public record TagMatchTest(TagKey<Block> tag) implements RuleTest {
    @Override
    public String toString() {
        return tag.toString();
    }
}
