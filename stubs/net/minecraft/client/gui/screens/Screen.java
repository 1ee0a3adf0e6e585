package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.network.chat.Component;

/** Stand-in for Minecraft's Screen (the game is not available here): keeps and draws its widgets. */
public class Screen {
    /** minecraft */
    protected Minecraft f_96541_;
    /** width */
    public int f_96543_;
    /** height */
    public int f_96544_;
    /** font */
    protected Font f_96547_;
    /** title */
    protected final Component f_96539_;
    private final List<Object> children = new ArrayList<>();
    private final List<Renderable> renderables = new ArrayList<>();

    protected Screen(Component title) {
        this.f_96539_ = title;
    }

    /** getTitle */
    public Component m_96636_() {
        return f_96539_;
    }

    /** init(Minecraft, width, height) */
    public void m_6575_(Minecraft minecraft, int width, int height) {
        f_96541_ = minecraft;
        f_96547_ = minecraft.f_91062_;
        f_96543_ = width;
        f_96544_ = height;
        m_232761_();
    }

    /** init */
    protected void m_7856_() {}

    /** rebuildWidgets */
    protected void m_232761_() {
        children.clear();
        renderables.clear();
        m_7856_();
    }

    /** render */
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partial) {
        for (Renderable r : renderables) r.m_88315_(g, mouseX, mouseY, partial);
    }

    /** onClose */
    public void m_7379_() {
        f_96541_.m_91152_(null);
    }

    /** addWidget */
    protected <T> T m_7787_(T widget) {
        children.add(widget);
        return widget;
    }

    /** addRenderableWidget */
    protected <T extends Renderable> T m_142416_(T widget) {
        renderables.add(widget);
        return m_7787_(widget);
    }

    /** setInitialFocus: no keyboard here, so focus has no effect. */
    protected void m_264313_(Object widget) {}

    /** renderBackground: draws no text. */
    public void m_280273_(GuiGraphics g) {}

    /** children */
    public List<Object> m_6702_() {
        return children;
    }
}
