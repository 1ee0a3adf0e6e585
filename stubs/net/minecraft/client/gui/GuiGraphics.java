package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's GuiGraphics (the game is not available here): records the text drawn. */
public class GuiGraphics {
    public final List<Text> drawn = new ArrayList<>();

    /** drawCenteredString */
    public void m_280653_(Font font, Component text, int x, int y, int colour) {
        drawn.add(new Text(x, y, text.getString()));
    }

    /** drawCenteredString */
    public void m_280137_(Font font, String text, int x, int y, int colour) {
        drawn.add(new Text(x, y, text));
    }

    /** drawString */
    public void m_280056_(Font font, String text, int x, int y, int colour, boolean shadow) {
        drawn.add(new Text(x, y, text));
    }

    public record Text(int x, int y, String text) {}
}
