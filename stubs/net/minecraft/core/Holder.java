package net.minecraft.core;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.tags.ITagManager;

/**
 * Stand-in for Minecraft's Holder (the game is not available here): a value, and for a registered
 * one its id and its registry's tags.
 */
public class Holder<T> {
    private final T value;
    private final ResourceLocation id;
    private final ITagManager<T> tags;

    public Holder(T value, ResourceLocation id, ITagManager<T> tags) {
        this.value = value;
        this.id = id;
        this.tags = tags;
    }

    /** direct */
    public static <T> Holder<T> m_205709_(T value) {
        return new Holder<>(value, null, null);
    }

    /** value */
    public T m_203334_() {
        return value;
    }

    /** is(TagKey) */
    public boolean m_203656_(TagKey<T> tag) {
        if (tags != null) {
            for (T t : tags.getTag(tag)) {
                if (t == value) return true;
            }
        }
        return false;
    }

    /** is(ResourceLocation) */
    public boolean m_203373_(ResourceLocation location) {
        return location.equals(id);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
