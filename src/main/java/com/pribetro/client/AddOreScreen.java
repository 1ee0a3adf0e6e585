/*
 * Lets the player turn a block id into a configured ore, either by picking from a filtered list of
 * scanned ore ids or by typing the id in full. The chosen id is looked up in OreConfig, and a new
 * entry is seeded with Defaults.forOre variants and saved at once. Either way the variant editor
 * then opens with this screen's parent as its parent, so leaving the editor skips back past this
 * screen. Cancel returns to the parent and changes nothing.
 */
package com.pribetro.client;

import com.pribetro.config.Defaults;
import com.pribetro.config.OreConfig;
import com.pribetro.worldgen.OreScanner;

import java.util.List;
import java.util.Locale;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Searchable registry ore browser. Selecting one creates/opens its variant editor. */
public class AddOreScreen extends Screen {

    private final Screen parent;
    private List<String> all;
    private EditBox search;
    private SimpleList list;
    private String status = "";

    public AddOreScreen(Screen parent) {
        super(Component.m_237113_("Add ore"));
        this.parent = parent;
    }

    @Override
    protected void m_7856_() {
        all = OreScanner.scan();
        // The list is built before the search box because the box's responder and the first refill
        // both write into it.
        list = new SimpleList(f_96541_, f_96543_, f_96544_, 54, f_96544_ - 36);
        m_7787_(list);

        search = new EditBox(f_96547_, f_96543_ / 2 - 100, 28, 200, 20, Component.m_237113_("search"));
        search.m_257771_(Component.m_237113_("search / type modid:ore_name"));
        search.m_94199_(128);
        m_142416_(search);
        m_264313_(search);
        search.m_94151_(s -> refill());

        // Explicit first fill, since the responder above only runs when the text changes.
        refill();

        int cx = f_96543_ / 2;
        m_142416_(Button.m_253074_(Component.m_237113_("Add selected"), b -> addSelected())
                .m_252987_(cx - 155, f_96544_ - 28, 100, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Add typed ID"), b -> addTyped())
                .m_252987_(cx - 50, f_96544_ - 28, 100, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Cancel"), b -> m_7379_())
                .m_252987_(cx + 55, f_96544_ - 28, 100, 20).m_253136_());
    }

    private void refill() {
        String f = search.m_94155_().toLowerCase(Locale.ROOT).trim();
        list.clear();
        int n = 0;
        for (String id : all) {
            if (!f.isEmpty() && !id.contains(f)) continue;
            // Caps the list: the test runs before the increment, so rows are added for n = 0
            // through 800, at most 801 rows, and the loop stops at the 802nd match.
            if (n++ > 800) break;
            boolean already = OreConfig.get().getOre(id) != null;
            // Double-clicking a row adds it just as the Add selected button does.
            list.addRow(id, already ? id + "   (already configured)" : id, r -> addSelected());
        }
    }

    private void addSelected() {
        SimpleList.Row r = list.m_93511_();
        if (r == null) { status = "Select an ore first."; return; }
        finish(r.key);
    }

    private void addTyped() {
        String t = search.m_94155_().trim().toLowerCase(Locale.ROOT);
        // Only text with a colon is parsed, so "iron_ore" is rejected while "minecraft:iron_ore"
        // is checked against the block registry.
        ResourceLocation rl = t.contains(":") ? ResourceLocation.m_135820_(t) : null;
        if (rl == null || !ForgeRegistries.BLOCKS.containsKey(rl)) {
            status = "Unknown block id: " + t; return;
        }
        finish(rl.toString());
    }

    private void finish(String id) {
        OreConfig cfg = OreConfig.get();
        OreConfig.Ore ore = cfg.getOre(id);
        if (ore == null) {
            ore = new OreConfig.Ore(id);
            ore.variants.addAll(Defaults.forOre(id));
            cfg.ores.add(ore);
            OreConfig.save();
        }
        // An existing entry is opened as it is; its variants are not reset to the defaults.
        f_96541_.m_91152_(new OreScreen(parent, ore));
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partial) {
        m_280273_(g);
        list.m_88315_(g, mouseX, mouseY, partial);
        g.m_280653_(f_96547_, f_96539_, f_96543_ / 2, 10, 16777215);
        if (!status.isEmpty()) g.m_280137_(f_96547_, status, f_96543_ / 2, 44, 0xFF5555);
        super.m_88315_(g, mouseX, mouseY, partial);
    }

    @Override
    public void m_7379_() { f_96541_.m_91152_(parent); }
}
