package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

/**
 * Stand-in for Minecraft's ObjectSelectionList (the game is not available here): rows, the selected
 * one marked with ">".
 */
public abstract class ObjectSelectionList<E extends ObjectSelectionList.Entry<E>> implements Renderable {
    /** width */
    protected int f_93388_;
    private final int top, itemHeight;
    private final List<E> entries = new ArrayList<>();
    private E selected;
    private double scrollAmount;

    /**
     * This stub ignores height and bottom, while Minecraft uses them as the visible area.
     */
    public ObjectSelectionList(Minecraft minecraft, int width, int height, int top, int bottom, int itemHeight) {
        this.f_93388_ = width;
        this.top = top;
        this.itemHeight = itemHeight;
    }

    /** getRowWidth */
    public int m_5759_() {
        return 220;
    }

    /** getScrollbarPosition */
    protected int m_5756_() {
        return f_93388_ / 2 + 124;
    }

    /** clearEntries */
    protected void m_93516_() {
        entries.clear();
        selected = null;
    }

    /** setScrollAmount */
    public void m_93410_(double amount) {
        // This stub does not clamp the amount, unlike Minecraft, which limits it to zero up to the
        // maximum scroll.
        scrollAmount = amount;
    }

    /** addEntry */
    protected int m_7085_(E entry) {
        entries.add(entry);
        return entries.size() - 1;
    }

    /** getSelected */
    public E m_93511_() {
        return selected;
    }

    /** setSelected */
    public void m_6987_(E entry) {
        selected = entry;
    }

    /** children */
    public List<E> m_6702_() {
        return entries;
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partial) {
        int left = f_93388_ / 2 - m_5759_() / 2;
        for (int i = 0; i < entries.size(); i++) {
            int rowTop = top + 4 + i * itemHeight - (int) scrollAmount;
            if (entries.get(i) == selected) g.m_280056_(null, ">", left - 8, rowTop + 5, 0xFFFFFF, false);
            // This stub draws every row with hovered false; Minecraft skips rows outside the
            // visible area.
            entries.get(i).m_6311_(g, i, rowTop, left, m_5759_(), itemHeight - 4, mouseX, mouseY, false, partial);
        }
    }

    public abstract static class Entry<E extends Entry<E>> {
        /** render */
        public abstract void m_6311_(GuiGraphics g, int index, int top, int left, int width, int height,
                                     int mouseX, int mouseY, boolean hovered, float partialTick);

        /** mouseClicked */
        public boolean m_6375_(double mouseX, double mouseY, int button) {
            return false;
        }

        /** getNarration */
        public abstract Component m_142172_();
    }
}
