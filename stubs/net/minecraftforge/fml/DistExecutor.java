package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

/**
 * Stand-in for Forge's DistExecutor (Forge is not available here). The side is the system
 * property forge.dist, CLIENT by default.
 */
public final class DistExecutor {
    private DistExecutor() {}

    public static void unsafeRunWhenOn(Dist dist, Supplier<Runnable> toRun) {
        if (dist == Dist.valueOf(System.getProperty("forge.dist", "CLIENT"))) toRun.get().run();
    }
}
