/*
 * Drives the mod outside a running game session. It registers blocks and biomes with tags,
 * constructs the mod and fires its registration events, then opens the mod's config screen from a
 * mods screen. While that config screen is up, it reads console commands from standard input:
 * command() finds buttons, list rows or edit boxes among the screen's children, and show() prints
 * each resulting screen as text. Once the player is back on the mods screen, world() decodes the
 * mod's biome modifier from its data JSON. It seeds each biome with vanilla-like features and
 * applies the modifier in every phase. Block lookups and biome tags all come from the registries
 * that content() fills.
 */
package com.pribetro.example;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pribetro.PribeTro;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.GenerationStep.Decoration;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.ReplaceBlockConfiguration;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
import net.minecraftforge.client.ConfigScreenHandler;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.world.BiomeGenerationSettingsBuilder;
import net.minecraftforge.common.world.BiomeModifier;
import net.minecraftforge.common.world.ModifiableBiomeInfo;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The example host, not part of the mod: on the stand-in game of stubs/ it plays the game's part.
 * It registers game content, loads the mod as Forge does, opens the mod's config screen from the
 * mod list, runs a console on the screens, and then creates a world.
 */
public final class ExampleHost {
    private ExampleHost() {}

    /** Vanilla-like ore features of an overworld biome: ore, vein size, count, min Y, max Y. */
    private static final String[] VANILLA_ORES = {"coal 17 30 136 320", "coal 17 20 0 192", "iron 9 10 -24 56",
            "copper 10 16 -16 112", "gold 9 4 -64 32", "redstone 8 4 -64 15", "diamond 4 7 -64 16",
            "lapis 7 2 -32 32", "emerald 3 100 -16 480"};

    /**
     * content() must come first, because loadMod() and world() read the registries it fills.
     */
    public static void main(String[] args) throws IOException {
        content();
        Screen mods = loadMod();
        Minecraft mc = Minecraft.m_91087_();
        System.out.println(show(mc.f_91080_));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        // The screen check comes before readLine, so returning to the mod list (Done or esc on the
        // config screen) ends the loop without waiting for another line; end of input ends it too.
        while (mc.f_91080_ != mods && (line = in.readLine()) != null) {
            if (line.isBlank()) continue;
            // A failed command still reprints the unchanged screen, so the player sees where they
            // are.
            if (!command(mc.f_91080_, line.trim())) System.out.println("No such command, button or row: " + line.trim());
            System.out.println(show(mc.f_91080_));
        }
        // Prints every decoration step of each biome, in the order world() inserted the biomes.
        world().forEach((biome, gen) -> {
            System.out.println("World biome " + biome);
            for (Decoration step : Decoration.values()) {
                gen.getFeatures(step).forEach(f -> System.out.println("  " + step + ": " + f));
            }
        });
    }

    /** Game content: blocks, and biomes with their tags. */
    public static void content() {
        // GameTest calls this before every test in one JVM, so a second call returns here once
        // biomes exist instead of registering everything twice.
        if (!ForgeRegistries.BIOMES.getKeys().isEmpty()) return;
        for (String b : "stone deepslate nether_gold_ore nether_quartz_ore ancient_debris".split(" ")) block("minecraft:" + b);
        // Each ore gets a stone and a deepslate block, because target() looks up both names for
        // every row of VANILLA_ORES.
        for (String ore : "coal iron copper gold redstone diamond lapis emerald".split(" ")) {
            block("minecraft:" + ore + "_ore");
            block("minecraft:deepslate_" + ore + "_ore");
        }
        block("examplemod:tin_ore");
        block("examplemod:deepslate_tin_ore");
        // The sulfur cluster has no "ore" in its name, so only the ores tag makes it an ore;
        // OreScannerTest expects it to be found that way.
        ForgeRegistries.BLOCKS.tags().bind(Tags.Blocks.ORES, block("examplemod:sulfur_cluster"));
        biome("plains", "is_overworld");
        biome("desert", "is_overworld");
        // Windswept hills carry an extra mountain tag, so tag-based biome choices can tell them
        // apart from plains and desert.
        biome("windswept_hills", "is_overworld", "is_mountain");
        // The nether biome carries only the nether tag; vanillaFeatures gives it only the quartz
        // feature.
        biome("nether_wastes", "is_nether");
    }

    /**
     * Registers a fresh block under the parsed id and returns it, so content() can bind it to a
     * tag.
     */
    private static Block block(String id) {
        Block b = new Block();
        ForgeRegistries.BLOCKS.register(ResourceLocation.m_135820_(id), b);
        return b;
    }

    /**
     * Biomes always go under the minecraft namespace, and each tag name is bound in the biome
     * registry key under that namespace too.
     */
    private static void biome(String name, String... tags) {
        Biome b = new Biome();
        ForgeRegistries.BIOMES.register(new ResourceLocation("minecraft", name), b);
        for (String t : tags) ForgeRegistries.BIOMES.tags().bind(TagKey.m_203882_(Registries.f_256952_, new ResourceLocation("minecraft", t)), b);
    }

    /** Loads the mod as Forge does, then opens its config screen from the mod list; gives the mod list. */
    public static Screen loadMod() {
        // Constructing the mod writes its config template and registers its config screen factory.
        // The biome modifier serializer only appears after the registration events fired on the
        // next line, as ModStartTest checks.
        new PribeTro();
        FMLJavaModLoadingContext.get().getModEventBus().fireRegistration();
        // An empty anonymous Screen plays the mod list; main's loop and the tests compare against
        // this exact instance.
        Screen mods = new Screen(Component.m_237113_("Mods")) {};
        // The mod list becomes the current screen first, so the config screen is opened with it as
        // parent and returns to it on Done.
        Minecraft.m_91087_().m_91152_(mods);
        openConfig(mods);
        return mods;
    }

    /** What the mod list's Config button does. */
    public static void openConfig(Screen modList) {
        Minecraft mc = Minecraft.m_91087_();
        // Needs the config screen factory that the mod registers as a client extension point
        // during construction.
        var factory = (ConfigScreenHandler.ConfigScreenFactory)
                ModLoadingContext.get().extensionPoints.get(ConfigScreenHandler.ConfigScreenFactory.class).get();
        // The factory gets the mod list as parent; ModStartTest shows that Done on the resulting
        // screen goes back to it.
        mc.m_91152_(factory.screenFunction().apply(mc, modList));
    }

    /** Runs one console command on the screen; false when the command, its button or its row isn't there. */
    public static boolean command(Screen screen, String line) {
        // The line is split at the first space only, so arguments keep inner spaces. For example,
        // "select minecraft:iron_ore   (already configured)" matches a row label that has those
        // spaces.
        String[] w = line.split(" ", 2);
        String arg = w.length > 1 ? w[1] : "";
        switch (w[0]) {
            case "click" -> {
                for (Object c : screen.m_6702_()) {
                    // Labels are matched by prefix and the first matching child wins. For example,
                    // "click Vanilla veins" hits a button whose label reads "Vanilla veins off:
                    // AUTO".
                    if (c instanceof Button b && b.m_6035_().getString().startsWith(arg)) {
                        b.m_5691_();
                        return true;
                    }
                }
            }
            case "select", "open" -> {
                for (Object c : screen.m_6702_()) {
                    if (!(c instanceof ObjectSelectionList<?> list)) continue;
                    for (ObjectSelectionList.Entry<?> row : list.m_6702_()) {
                        if (row.m_142172_().getString().startsWith(arg)) {
                            // One click selects the row; open sends a second click on the same
                            // row, which ScreensTest relies on to open the ore or variant it
                            // names.
                            row.m_6375_(0, 0, 0);
                            if (w[0].equals("open")) row.m_6375_(0, 0, 0);
                            return true;
                        }
                    }
                }
            }
            case "type" -> {
                String[] t = arg.split(" ", 2);
                List<EditBox> boxes = new ArrayList<>();
                for (Object c : screen.m_6702_()) if (c instanceof EditBox b) boxes.add(b);
                // Boxes are numbered from 1 in child order; a non-numeric or out-of-range number
                // returns false. Example: "type 1  IRON " gives t = ["1", " IRON "], so the first
                // box receives " IRON " with its spaces kept.
                int n = t[0].matches("\\d+") ? Integer.parseInt(t[0]) : 0;
                if (n < 1 || n > boxes.size()) return false;
                // With no text after the number, the box is set to an empty string, which clears
                // it.
                boxes.get(n - 1).m_94144_(t.length > 1 ? t[1] : "");
                return true;
            }
            case "esc" -> {
                // esc calls the same close method that Done buttons use, so screens that save on
                // close save here too.
                screen.m_7379_();
                return true;
            }
            // An unknown command word falls through to false, the same answer as a missing button
            // or row.
            default -> { }
        }
        return false;
    }

    /** The screen as text: its title, then what it draws, line by line from the top. */
    public static String show(Screen screen) {
        GuiGraphics g = new GuiGraphics();
        // Renders with the mouse at 0,0 into a fresh GuiGraphics, whose drawn list then holds
        // every text piece with its position.
        screen.m_88315_(g, 0, 0, 0);
        // The TreeMap orders lines by y from the top; pieces sharing a y form one line.
        Map<Integer, List<GuiGraphics.Text>> lines = new TreeMap<>();
        for (GuiGraphics.Text t : g.drawn) lines.computeIfAbsent(t.y(), y -> new ArrayList<>()).add(t);
        StringBuilder out = new StringBuilder("=== " + screen.m_96636_().getString() + " ===");
        for (List<GuiGraphics.Text> line : lines.values()) {
            // Within a line, pieces are ordered by x. Each line starts with a space and each piece
            // adds one, so a row prints as "  [x] #minecraft:is_overworld".
            line.sort((a, b) -> Integer.compare(a.x(), b.x()));
            out.append("\n ");
            for (GuiGraphics.Text t : line) out.append(' ').append(t.text());
        }
        return out.toString();
    }

    /** Creates a world: the biome modifier that the mod's data names, applied to each biome in each phase. */
    public static Map<ResourceLocation, BiomeGenerationSettingsBuilder> world() throws IOException {
        JsonObject json;
        try (Reader r = new InputStreamReader(ExampleHost.class.getResourceAsStream("/data/pribetro/forge/biome_modifier/ore_control.json"))) {
            json = JsonParser.parseReader(r).getAsJsonObject();
        }
        // The JSON's type field names the serializer; it is only registered once loadMod() has
        // fired the registration events.
        BiomeModifier modifier = ForgeRegistries.BIOME_MODIFIER_SERIALIZERS
                .getValue(ResourceLocation.m_135820_(json.get("type").getAsString())).decode(json);
        // A LinkedHashMap keeps biomes in the order getKeys() gives them, which is the order main
        // prints.
        Map<ResourceLocation, BiomeGenerationSettingsBuilder> world = new LinkedHashMap<>();
        for (ResourceLocation id : ForgeRegistries.BIOMES.getKeys()) {
            // The holder carries the registry's tags, so the modifier can test a biome for tag
            // membership.
            Holder<Biome> biome = new Holder<>(ForgeRegistries.BIOMES.getValue(id), id, ForgeRegistries.BIOMES.tags());
            ModifiableBiomeInfo.BiomeInfo.Builder builder = new ModifiableBiomeInfo.BiomeInfo.Builder();
            // Vanilla features go in before the modifier runs, so the modifier can replace them;
            // OreControlTest checks that a listed ore's vanilla feature is gone.
            vanillaFeatures(id, builder.getGenerationSettings());
            // Every phase runs in enum order on the same builder, so each phase sees what earlier
            // phases left.
            for (BiomeModifier.Phase phase : BiomeModifier.Phase.values()) modifier.modify(biome, phase, builder);
            world.put(id, builder.getGenerationSettings());
        }
        return world;
    }

    private static void vanillaFeatures(ResourceLocation biome, BiomeGenerationSettingsBuilder gen) {
        // The nether gets a single quartz feature in underground decoration: vein size 14, no air
        // discard, 16 per chunk from Y 10 to 117. The return skips the overworld ores and the
        // monster room.
        if (biome.m_135815_().equals("nether_wastes")) {
            TagKey<Block> netherrack = TagKey.m_203882_(Registries.f_256747_, new ResourceLocation("minecraft", "base_stone_nether"));
            gen.m_255419_(Decoration.UNDERGROUND_DECORATION, placed(Feature.f_65731_,
                    new OreConfiguration(List.of(target(netherrack, "nether_quartz_ore")), 14, 0), "16 10 117"));
            return;
        }
        for (String row : VANILLA_ORES) {
            // Each row splits into at most three parts. For example, "iron 9 10 -24 56" gives v =
            // ["iron", "9", "10 -24 56"]: vein size 9, then placement with 10 per chunk between Y
            // -24 and 56.
            String[] v = row.split(" ", 3);
            // The plain ore is paired with one replaceable tag and its deepslate twin with the
            // other; OreControlTest's expected coal text shows the pair in this order.
            List<OreConfiguration.TargetBlockState> targets = List.of(target(BlockTags.f_144266_, v[0] + "_ore"),
                    target(BlockTags.f_144267_, "deepslate_" + v[0] + "_ore"));
            // The emerald feature replaces single blocks, as emerald did before caves and cliffs.
            gen.m_255419_(Decoration.UNDERGROUND_ORES, v[0].equals("emerald")
                    ? placed(new Feature<>("replace_single_block"), new ReplaceBlockConfiguration(targets), v[2])
                    : placed(Feature.f_65731_, new OreConfiguration(targets, Integer.parseInt(v[1]), 0.5F), v[2]));
        }
        // Every overworld biome also gets a monster room, 10 per chunk from Y 0 to 320. Its config
        // is a plain string, because placed() accepts any config type.
        gen.m_255419_(Decoration.UNDERGROUND_STRUCTURES, placed(new Feature<>("monster_room"), "no config", "10 0 320"));
    }

    private static OreConfiguration.TargetBlockState target(TagKey<Block> replaceable, String block) {
        // Uses the default state of the named minecraft block; content() must have registered that
        // name for the lookup to find it.
        return OreConfiguration.m_161021_(new TagMatchTest(replaceable),
                ForgeRegistries.BLOCKS.getValue(new ResourceLocation("minecraft", block)).m_49966_());
    }

    /** A placed feature; placement is "count minY maxY". */
    private static <FC> Holder<PlacedFeature> placed(Feature<?> feature, FC config, String placement) {
        // Expects exactly three integers. For "16 10 117": count 16, min Y 10, max Y 117, each an
        // absolute Y anchor.
        int[] p = Arrays.stream(placement.split(" ")).mapToInt(Integer::parseInt).toArray();
        // Modifiers are listed as count, in-square spread, height range, biome filter;
        // OreControlTest matches this exact order in the feature text.
        return Holder.m_205709_(new PlacedFeature(Holder.m_205709_(new ConfiguredFeature<>(feature, config)), List.of(
                CountPlacement.m_191630_(ConstantInt.m_146483_(p[0])), InSquarePlacement.m_191715_(),
                HeightRangePlacement.m_191680_(VerticalAnchor.m_158922_(p[1]), VerticalAnchor.m_158922_(p[2])),
                BiomeFilter.m_191561_())));
    }
}
