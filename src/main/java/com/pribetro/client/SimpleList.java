/*
 * Scrollable list of single-line text rows with a fixed 20 px row height, used by the config
 * screens. A row is either plain, where a double left-click runs its callback, or checkable, where
 * each left-click flips its checked flag and runs the callback at once. Either way, a click also
 * selects the row.
 */
package com.pribetro.client;

import java.util.function.Consumer;

import net.minecraft.Util;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.network.chat.Component;

/** Minimal row list built on vanilla's ObjectSelectionList. */
public class SimpleList extends ObjectSelectionList<SimpleList.Row> {

    public SimpleList(Minecraft mc, int width, int height, int top, int bottom) {
        super(mc, width, height, top, bottom, 20);
    }

    /**
     * Row width is the list width less 40, capped at 420: a 300 px list gives 260, and a 1000 px
     * list gives 420.
     */
    @Override public int m_5759_() { return Math.min(f_93388_ - 40, 420); }
    /**
     * Puts the scrollbar 8 px past the right edge of a row of that width centred in the list.
     */
    @Override protected int m_5756_() { return f_93388_ / 2 + this.m_5759_() / 2 + 8; }

    public void clear() {
        // drop all rows and scroll back to the top
        this.m_93516_();
        this.m_93410_(0.0D);
    }

    public Row addRow(String key, String label, Consumer<Row> onActivate) {
        Row r = new Row(key, label, false, false, onActivate);
        this.m_7085_(r);
        return r;
    }

    public Row addCheckRow(String key, String label, boolean checked, Consumer<Row> onToggle) {
        Row r = new Row(key, label, true, checked, onToggle);
        this.m_7085_(r);
        return r;
    }

    public class Row extends ObjectSelectionList.Entry<Row> {
        public final String key;
        public final String label;
        public final boolean checkable;
        public boolean checked;
        private final Consumer<Row> callback;
        private long lastClick = 0L;

        Row(String key, String label, boolean checkable, boolean checked, Consumer<Row> callback) {
            this.key = key;
            this.label = label;
            this.checkable = checkable;
            this.checked = checked;
            this.callback = callback;
        }

        @Override
        public void m_6311_(GuiGraphics g, int index, int top, int left, int width, int height,
                            int mouseX, int mouseY, boolean hovered, float partialTick) {
            String prefix = this.checkable ? (this.checked ? "[x] " : "[  ] ") : "";
            // The label is drawn 4 px in from the row's left edge and 5 px down, in white.
            g.m_280056_(Minecraft.m_91087_().f_91062_, prefix + this.label, left + 4, top + 5, 0xFFFFFF, false);
        }

        @Override
        public boolean m_6375_(double mouseX, double mouseY, int button) {
            // Only the left button acts; other buttons return false and leave the click unhandled
            // here.
            if (button != 0) return false;
            SimpleList.this.m_6987_(this);
            if (this.checkable) {
                this.checked = !this.checked;
                if (this.callback != null) this.callback.accept(this);
            } else {
                // double click within 300 ms activates the row
                long now = Util.m_137550_();
                // lastClick is updated on every click, so clicks at 0, 200 and 350 ms fire the
                // callback twice, on the second and the third.
                if (now - this.lastClick < 300 && this.callback != null) this.callback.accept(this);
                this.lastClick = now;
            }
            return true;
        }

        @Override
        public Component m_142172_() {
            return Component.m_237113_(this.label);
        }
    }
}
