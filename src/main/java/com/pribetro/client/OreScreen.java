/*
 * Editor for one ore's list of variants, working directly on the OreConfig.Ore it is given. Each
 * row's key is the variant's index as text. Every add or remove saves and rebuilds the screen, so
 * the keys are renumbered and stay in step with the list. Edit or a double-click opens
 * VariantScreen on the chosen variant, and Back saves and returns to the parent.
 */
package com.pribetro.client;

import com.pribetro.config.OreConfig;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/** Variants of one ore. */
public class OreScreen extends Screen {

    private final Screen parent;
    private final OreConfig.Ore ore;
    private SimpleList list;
    private EditBox nameBox;

    public OreScreen(Screen parent, OreConfig.Ore ore) {
        super(Component.m_237113_(ore.id));
        this.parent = parent;
        this.ore = ore;
    }

    @Override
    protected void m_7856_() {
        list = new SimpleList(f_96541_, f_96543_, f_96544_, 32, f_96544_ - 62);
        for (int i = 0; i < ore.variants.size(); i++) {
            list.addRow(String.valueOf(i), describe(ore.variants.get(i)), r -> edit());
        }
        m_7787_(list);

        int cx = f_96543_ / 2;
        nameBox = new EditBox(f_96547_, cx - 155, f_96544_ - 54, 150, 20, Component.m_237113_("name"));
        nameBox.m_257771_(Component.m_237113_("new variant name"));
        nameBox.m_94199_(48);
        m_142416_(nameBox);

        m_142416_(Button.m_253074_(Component.m_237113_("Add variant"), b -> {
            String n = nameBox.m_94155_().trim();
            if (n.isEmpty()) return;
            // New variants start at Y -64..64 with 8 veins of size 8 at 100% chance; a blank name
            // adds nothing.
            ore.variants.add(new OreConfig.Variant(n, -64, 64, 8, 8, 100.0));
            OreConfig.save();
            m_232761_();
        }).m_252987_(cx + 5, f_96544_ - 54, 150, 20).m_253136_());

        m_142416_(Button.m_253074_(Component.m_237113_("Edit"), b -> edit())
                .m_252987_(cx - 155, f_96544_ - 28, 100, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Remove"), b -> {
            SimpleList.Row r = list.m_93511_();
            if (r == null) return;
            // Integer.parseInt yields a primitive int, so this calls List.remove by index, not by
            // object.
            ore.variants.remove(Integer.parseInt(r.key));
            OreConfig.save();
            m_232761_();
        }).m_252987_(cx - 50, f_96544_ - 28, 100, 20).m_253136_());
        m_142416_(Button.m_253074_(Component.m_237113_("Back"), b -> m_7379_())
                .m_252987_(cx + 55, f_96544_ - 28, 100, 20).m_253136_());
    }

    private void edit() {
        SimpleList.Row r = list.m_93511_();
        if (r == null) return;
        f_96541_.m_91152_(new VariantScreen(this, ore.variants.get(Integer.parseInt(r.key))));
    }

    static String num(double d) {
        // Whole values print without a decimal part: 100.0 gives "100", while 12.5 gives "12.5".
        return d == Math.rint(d) ? String.valueOf((int) d) : String.valueOf(d);
    }

    static String describe(OreConfig.Variant v) {
        // Example row: a disabled variant "deep" with Y -64..0, 4 veins of size 6, 50.0% chance
        // and no biomes reads "deep [OFF]   Y -64..0  x4  size 6  50%  biomes: 0".
        return v.name + (v.enabled ? "" : " [OFF]")
                + "   Y " + v.minY + ".." + v.maxY
                + "  x" + v.count + "  size " + v.size + "  " + num(v.chance) + "%"
                + "  biomes: " + v.biomes.size();
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partial) {
        m_280273_(g);
        list.m_88315_(g, mouseX, mouseY, partial);
        g.m_280653_(f_96547_, f_96539_, f_96543_ / 2, 12, 16777215);
        // With no variants the ore is still in the config, and this hint warns that it then
        // generates nowhere.
        if (ore.variants.isEmpty()) {
            g.m_280137_(f_96547_, "No variants - this ore will not generate anywhere.", f_96543_ / 2, 60, 0xAAAAAA);
        }
        super.m_88315_(g, mouseX, mouseY, partial);
    }

    @Override
    public void m_7379_() {
        OreConfig.save();
        f_96541_.m_91152_(parent);
    }
}
