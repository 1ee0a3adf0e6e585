package net.minecraft;

/** Stand-in for Minecraft's Util (the game is not available here). */
public final class Util {
    private Util() {}

    /** getMillis */
    public static long m_137550_() {
        return System.nanoTime() / 1_000_000L;
    }
}
