package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

/** Stand-in for a Forge registry (Forge is not available here): ids to values, with tags. */
public class IForgeRegistry<V> {
    final ResourceKey<?> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final ITagManager<V> tags = new ITagManager<>();

    IForgeRegistry(ResourceKey<?> key) {
        this.key = key;
    }

    /**
     * Registering an existing id silently replaces its value, while Forge's registry rejects
     * duplicate ids.
     */
    public void register(ResourceLocation id, V value) {
        values.put(id, value);
    }

    public boolean containsKey(ResourceLocation id) {
        return values.containsKey(id);
    }

    public V getValue(ResourceLocation id) {
        return values.get(id);
    }

    public ResourceLocation getKey(V value) {
        return values.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Set<ResourceLocation> getKeys() {
        return values.keySet();
    }

    public ITagManager<V> tags() {
        return tags;
    }
}
