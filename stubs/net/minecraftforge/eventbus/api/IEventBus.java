package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Forge's mod event bus (Forge is not available here): only the registration event. */
public class IEventBus {
    private final List<Runnable> registrationListeners = new ArrayList<>();

    public void addListener(Runnable onRegistration) {
        registrationListeners.add(onRegistration);
    }

    /** What the loader does once every mod is constructed. */
    public void fireRegistration() {
        registrationListeners.forEach(Runnable::run);
    }
}
