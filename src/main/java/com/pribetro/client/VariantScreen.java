/*
 * Form for one ore variant, editing the OreConfig.Variant it was given in place. The enabled
 * toggle changes the variant immediately. The five text boxes are read only by apply, which
 * parses, clamps and orders them, writes them into the variant and saves. apply runs before
 * opening the biome picker and when the screen is closed with Done.
 */
package com.pribetro.client;

import com.pribetro.config.OreConfig;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Full editing of a single ore variant. */
public class VariantScreen extends Screen {

    private final Screen parent;
    private final OreConfig.Variant v;
    private EditBox minY, maxY, count, size, chance;

    public VariantScreen(Screen parent, OreConfig.Variant v) {
        super(Component.m_237113_("Variant: " + v.name));
        this.parent = parent;
        this.v = v;
    }

    /**
     * Each box sits right of centre, holds at most 12 characters and is pre-filled with the
     * current value; the labels drawn in render sit to its left, 6 px lower.
     */
    private EditBox box(int y, String value) {
        EditBox b = new EditBox(f_96547_, f_96543_ / 2 + 10, y, 100, 20, Component.m_237119_());
        b.m_94199_(12);
        b.m_94144_(value);
        m_142416_(b);
        return b;
    }

    @Override
    protected void m_7856_() {
        int x = f_96543_ / 2 - 110;

        m_142416_(Button.m_253074_(enabledText(), b -> {
            v.enabled = !v.enabled;
            b.m_93666_(enabledText());
        }).m_252987_(x, 36, 220, 20).m_253136_());

        m_142416_(Button.m_253074_(
                Component.m_237113_("Biomes: " + v.biomes.size() + " selected  (click to edit)"),
                b -> { apply(); f_96541_.m_91152_(new BiomePickerScreen(this, v)); })
                .m_252987_(x, 60, 220, 20).m_253136_());

        minY   = box(84,  String.valueOf(v.minY));
        maxY   = box(108, String.valueOf(v.maxY));
        count  = box(132, String.valueOf(v.count));
        size   = box(156, String.valueOf(v.size));
        chance = box(180, OreScreen.num(v.chance));

        m_142416_(Button.m_253074_(Component.m_237113_("Done"), b -> m_7379_())
                .m_252987_(f_96543_ / 2 - 100, f_96544_ - 28, 200, 20).m_253136_());
    }

    private Component enabledText() {
        return Component.m_237113_("Enabled: " + (v.enabled ? "YES" : "NO"));
    }

    private static int parseInt(EditBox b, int fallback, int lo, int hi) {
        try {
            // Out-of-range input is clamped and unparsable input keeps the fallback: with bounds
            // -2048..2048, "5000" gives 2048, while "abc" or a too-long number such as
            // "99999999999" gives the current value.
            return Math.max(lo, Math.min(hi, Integer.parseInt(b.m_94155_().trim())));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static double parseDouble(EditBox b, double fallback, double lo, double hi) {
        try {
            // A comma is accepted as the decimal point, so "12,5" gives 12.5. "NaN" parses but is no
            // number, so it keeps the fallback like unparsable text.
            double d = Double.parseDouble(b.m_94155_().trim().replace(',', '.'));
            // Infinite input is clamped too, so "Infinity" or "1e9" gives the upper bound, which
            // is 100 for chance.
            return Double.isNaN(d) ? fallback : Math.max(lo, Math.min(hi, d));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private void apply() {
        int a = parseInt(minY, v.minY, -2048, 2048);
        int b = parseInt(maxY, v.maxY, -2048, 2048);
        // Min and max are reordered, so entering 100 and 20 stores minY 20 and maxY 100.
        v.minY = Math.min(a, b);
        v.maxY = Math.max(a, b);
        v.count = parseInt(count, v.count, 0, 256);
        v.size = parseInt(size, v.size, 1, 64);
        v.chance = parseDouble(chance, v.chance, 0.0, 100.0);
        OreConfig.save();
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partial) {
        m_280273_(g);
        g.m_280653_(f_96547_, f_96539_, f_96543_ / 2, 12, 16777215);
        int x = f_96543_ / 2 - 110;
        g.m_280056_(f_96547_, "Min height (Y)", x, 90, 0xDDDDDD, false);
        g.m_280056_(f_96547_, "Max height (Y)", x, 114, 0xDDDDDD, false);
        g.m_280056_(f_96547_, "Veins per chunk", x, 138, 0xDDDDDD, false);
        g.m_280056_(f_96547_, "Vein size (1-64)", x, 162, 0xDDDDDD, false);
        g.m_280056_(f_96547_, "Chance % (0-100)", x, 186, 0xDDDDDD, false);
        g.m_280137_(f_96547_, "Chance = probability that this variant appears in a chunk at all;", f_96543_ / 2, 208, 0x999999);
        g.m_280137_(f_96547_, "if it does, \"veins per chunk\" veins are generated.", f_96543_ / 2, 220, 0x999999);
        super.m_88315_(g, mouseX, mouseY, partial);
    }

    @Override
    public void m_7379_() {
        // Closing always applies first, so leaving by Done keeps what was typed.
        apply();
        f_96541_.m_91152_(parent);
    }
}
