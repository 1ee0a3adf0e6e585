package net.minecraftforge.registries.tags;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.tags.TagKey;

/** Stand-in for Forge's tag manager of a registry (Forge is not available here). */
public class ITagManager<V> {
    private final Map<TagKey<V>, List<V>> tags = new LinkedHashMap<>();

    /** What a data pack's tag file does: binds the value to the tag. */
    public void bind(TagKey<V> tag, V value) {
        tags.computeIfAbsent(tag, t -> new ArrayList<>()).add(value);
    }

    public ITag<V> getTag(TagKey<V> tag) {
        return tags.getOrDefault(tag, List.of())::iterator;
    }

    public Stream<TagKey<V>> getTagNames() {
        return tags.keySet().stream();
    }
}
