/*
 * Top-level config screen listing every configured ore with its variant count. Rows are keyed by
 * ore id. Edit or a double-click looks the id up again in OreConfig and opens its variant editor,
 * and Add ore opens the picker with this screen as parent. Remove deletes all entries with that
 * id, saves and rebuilds. The vanilla-vein mode button only changes the in-memory config, which is
 * written out when the screen is closed with Done.
 */
package com.pribetro.client;

import com.pribetro.config.OreConfig;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Main per-ore list. Every row is clickable to edit. */
public class OreListScreen extends Screen {

    private final Screen parent;
    private SimpleList list;

    public OreListScreen(Screen parent) {
        super(Component.m_237113_("PribeTro - ores"));
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        OreConfig cfg = OreConfig.get();
        list = new SimpleList(f_96541_, f_96543_, f_96544_, 32, f_96544_ - 64);
        for (OreConfig.Ore o : cfg.ores) {
            // The label pluralises the count: 1 gives "1 variant", while 0 or 3 give "0 variants"
            // or "3 variants".
            list.addRow(o.id, o.id + "   (" + o.variants.size() + " variant" + (o.variants.size() == 1 ? "" : "s") + ")",
                    r -> edit());
        }
        m_7787_(list);

        int cx = f_96543_ / 2;
        m_142416_(Button.m_253074_(Component.m_237113_("Add ore..."),
                b -> f_96541_.m_91152_(new AddOreScreen(this))).m_252987_(cx - 155, f_96544_ - 52, 100, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Edit"), b -> edit())
                .m_252987_(cx - 50, f_96544_ - 52, 100, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Remove"), b -> {
            SimpleList.Row r = list.m_93511_();
            if (r != null) {
                cfg.ores.removeIf(o -> o.id.equals(r.key));
                OreConfig.save();
                // Rebuilds the widgets so the list is regenerated from the shortened ore list.
                m_232761_();
            }
        }).m_252987_(cx + 55, f_96544_ - 52, 100, 20).m_253136_());

        m_142416_(Button.m_253074_(veinText(cfg), b -> {
            // Cycles to the next mode in place and relabels this same button; the value is saved
            // only when the screen closes.
            cfg.veinMode = cfg.veinMode.next();
            b.m_93666_(veinText(cfg));
        }).m_252987_(cx - 155, f_96544_ - 28, 150, 20)
          .m_257505_(Tooltip.m_257550_(Component.m_237113_(
              "Vanilla ore veins (big copper/iron veins) ignore biomes.\n"
                  + "AUTO: disabled only if copper_ore/iron_ore are in this list.\n"
                  + "ALWAYS: always disabled. NEVER: vanilla veins stay.")))
          .m_253136_());

        m_142416_(Button.m_253074_(Component.m_237113_("Done"), b -> m_7379_())
                .m_252987_(cx + 5, f_96544_ - 28, 150, 20).m_253136_());
    }

    private static Component veinText(OreConfig cfg) {
        return Component.m_237113_("Vanilla veins off: " + cfg.veinMode.name());
    }

    private void edit() {
        SimpleList.Row r = list.m_93511_();
        if (r == null) return;
        // The ore is fetched fresh by key, and the editor opens only if it is still present.
        OreConfig.Ore ore = OreConfig.get().getOre(r.key);
        if (ore != null) f_96541_.m_91152_(new OreScreen(this, ore));
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partial) {
        m_280273_(g);
        list.m_88315_(g, mouseX, mouseY, partial);
        g.m_280653_(f_96547_, f_96539_, f_96543_ / 2, 12, 16777215);
        // Hint shown over the empty list area when no ore is configured.
        if (OreConfig.get().ores.isEmpty()) {
            g.m_280137_(f_96547_, "No ores configured - all ore generation stays vanilla/untouched.", f_96543_ / 2, 60, 0xAAAAAA);
            g.m_280137_(f_96547_, "Press \"Add ore...\" to take control of an ore.", f_96543_ / 2, 74, 0xAAAAAA);
        }
        super.m_88315_(g, mouseX, mouseY, partial);
    }

    @Override
    public void m_7379_() {
        // Saving here persists the vein-mode change, which nothing else on this screen saves.
        OreConfig.save();
        f_96541_.m_91152_(parent);
    }
}
