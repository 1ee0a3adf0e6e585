package com.pribetro.client;

import com.pribetro.config.OreConfig;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/** Checkable list of biome tags and biome ids for one variant. */
public class BiomePickerScreen extends Screen {

    private final Screen parent;
    private final OreConfig.Variant v;
    private SimpleList list;

    public BiomePickerScreen(Screen parent, OreConfig.Variant v) {
        super(Component.m_237113_("Biomes: " + v.name));
        this.parent = parent;
        this.v = v;
    }

    @Override
    protected void m_7856_() {
        list = new SimpleList(f_96541_, f_96543_, f_96544_, 32, f_96544_ - 36);
        // The variant's own entries come first, so one typed into the JSON by hand stays listed
        // and can be unchecked; then every biome tag and every biome id.
        Set<String> entries = new LinkedHashSet<>(v.biomes);
        ForgeRegistries.BIOMES.tags().getTagNames().map(t -> "#" + t.f_203868_()).sorted().forEach(entries::add);
        ForgeRegistries.BIOMES.getKeys().stream().map(ResourceLocation::toString).sorted().forEach(entries::add);
        for (String e : entries) {
            list.addCheckRow(e, e, v.biomes.contains(e), r -> {
                if (r.checked) v.biomes.add(r.key);
                else v.biomes.remove(r.key);
            });
        }
        m_7787_(list);

        m_142416_(Button.m_253074_(Component.m_237113_("Done"), b -> m_7379_())
                .m_252987_(f_96543_ / 2 - 100, f_96544_ - 28, 200, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics g, int mouseX, int mouseY, float partial) {
        m_280273_(g);
        list.m_88315_(g, mouseX, mouseY, partial);
        g.m_280653_(f_96547_, f_96539_, f_96543_ / 2, 12, 16777215);
        super.m_88315_(g, mouseX, mouseY, partial);
    }

    @Override
    public void m_7379_() {
        // Done and closing both save, so the variant editor shows the new count.
        OreConfig.save();
        f_96541_.m_91152_(parent);
    }
}
