package net.minecraft.util.valueproviders;

/** Stand-in for Minecraft's ConstantInt (the game is not available here). */
public record ConstantInt(int value) implements IntProvider {
    /** of */
    public static ConstantInt m_146483_(int value) {
        return new ConstantInt(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
