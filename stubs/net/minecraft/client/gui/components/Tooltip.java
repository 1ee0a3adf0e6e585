package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's Tooltip (the game is not available here): its text. */
public record Tooltip(Component message) {
    /** create */
    public static Tooltip m_257550_(Component message) {
        return new Tooltip(message);
    }
}
