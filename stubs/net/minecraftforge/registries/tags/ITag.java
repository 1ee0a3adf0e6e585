package net.minecraftforge.registries.tags;

/** Stand-in for Forge's ITag (Forge is not available here): the values bound to a tag. */
public interface ITag<V> extends Iterable<V> {}
