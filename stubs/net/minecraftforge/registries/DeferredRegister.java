package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Stand-in for Forge's DeferredRegister (Forge is not available here): its entries reach the
 * registry when the mod bus fires registration.
 */
public final class DeferredRegister<T> {
    private final ResourceKey<? extends Registry<T>> registry;
    private final String modid;
    private final Map<String, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(ResourceKey<? extends Registry<T>> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    /**
     * Returns nothing, and a repeated name replaces the earlier supplier; Forge's returns a
     * RegistryObject and throws on duplicates.
     */
    public void register(String name, Supplier<? extends T> entry) {
        entries.put(name, entry);
    }

    @SuppressWarnings("unchecked")
    public void register(IEventBus bus) {
        bus.addListener(() -> entries.forEach((name, entry) ->
                ((IForgeRegistry<T>) ForgeRegistries.get(registry)).register(new ResourceLocation(modid, name), entry.get())));
    }
}
