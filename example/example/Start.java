package example;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1588;
import net.minecraft.class_1799;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5321;
import net.minecraft.class_5603;
import net.minecraft.class_572;
import net.minecraft.class_630;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

/**
 * Does the host's part, as the game and Fabric Loader would: loads the entry points that
 * fabric.mod.json names and calls them, then fills the item group, runs one server tick with a
 * wearer near a hostile mob, and draws the wearer's feet once, printing what happened.
 */
public class Start {
    /**
     * Both test classes and main call load; this flag keeps the entry points to one run per JVM.
     */
    private static boolean loaded;

    /**
     * Reads fabric.mod.json from the class path and creates each entry point of the given kind.
     */
    public static <T> List<T> entrypoints(String kind, Class<T> type) throws Exception {
        // A missing fabric.mod.json gives a null stream, and so a NullPointerException here.
        try (Reader reader = new InputStreamReader(
                Start.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
            List<T> found = new ArrayList<>();
            // Entry points are created in file order. A kind absent from entrypoints gives a null
            // array and a NullPointerException, not an empty list.
            for (JsonElement name : mod.getAsJsonObject("entrypoints").getAsJsonArray(kind)) {
                // Each class needs an accessible no-argument constructor. A class not of the given
                // type fails the cast with ClassCastException.
                found.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
            }
            return found;
        }
    }

    /**
     * Calls every main entry point, then every client one, once per run, as the loader does.
     */
    public static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        // Set before any entry point runs. If one throws, later calls return at once without
        // retrying and leave the load partial.
        loaded = true;
        for (ModInitializer main : entrypoints("main", ModInitializer.class)) {
            main.onInitialize();
            System.out.println("main entry point ran: " + main.getClass().getName());
        }
        for (ClientModInitializer client : entrypoints("client", ClientModInitializer.class)) {
            client.onInitializeClient();
            System.out.println("client entry point ran: " + client.getClass().getName());
        }
    }

    /**
     * Ends one server tick for the given players.
     */
    public static void tick(class_3222... players) {
        // A fresh server on each call, holding only the given players. Listeners then run in the
        // order they were registered.
        MinecraftServer server = new MinecraftServer();
        server.method_3760().method_14571().addAll(List.of(players));
        ServerTickEvents.END_SERVER_TICK.listeners().forEach(listener -> listener.onEndTick(server));
    }

    /**
     * Draws what the wearer has on the feet through the armor renderer registered for it.
     */
    public static void renderFeet(class_4587 matrices, Object buffers, class_1309 wearer, int light, Object model) {
        // The wearer must have an item on the feet with a renderer registered for it. Otherwise
        // the lookup gives null and the render call throws NullPointerException.
        class_1799 feet = wearer.method_6118(class_1304.field_6166);
        ArmorRenderer.RENDERERS.get(feet.method_7909())
            .render(matrices, buffers, feet, wearer, class_1304.field_6166, light, model);
    }

    /**
     * Fires the item group event for the given group and gives back what was added.
     */
    public static FabricItemGroupEntries groupEntries(class_5321<?> group) {
        FabricItemGroupEntries entries = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(group).listeners().forEach(listener -> listener.modifyEntries(entries));
        return entries;
    }

    /**
     * A humanoid leg part at hip height, pitched by the given angle.
     */
    public static class_630 leg(float pivotX, float pitch) {
        // Only the pitch is set. The tests raise one leg with it to check that only that leg's
        // shoe moves.
        return new class_630(class_5603.method_32091(pivotX, 12.0F, 0.0F, pitch, 0.0F, 0.0F), List.of(), Map.of());
    }

    public static void main(String[] args) throws Exception {
        load();

        FabricItemGroupEntries entries = groupEntries(class_7706.field_40202);
        System.out.println("item group " + class_7706.field_40202.value() + " holds: "
            + entries.items.stream().map(item -> item.settings.key.value()).toList());

        class_3218 world = new class_3218();
        class_3222 player = new class_3222(world, 0.0, 64.0, 0.0);
        player.equipment.put(class_1304.field_6166,
            new class_1799(class_7923.field_41178.method_10223(class_2960.method_60655("rabbitfoot", "rabbitfoot"))));
        world.entities.add(player);
        // Four blocks away is inside the range the mod checks. The tests show that eleven is
        // outside it.
        world.entities.add(new class_1588(4.0, 64.0, 0.0));
        tick(player);
        class_1293 speed = player.method_6112(class_1294.field_5904);
        System.out.println("player wearing the rabbit foot, a hostile mob 4 blocks away, after one tick: "
            + (speed == null ? "no Speed" : "Speed amplifier " + speed.amplifier() + " for " + speed.method_5584() + " ticks")
            + ", " + world.particles.size() + " particles, " + world.sounds.size() + " sound(s) " + world.sounds);

        class_4597 buffers = class_310.method_1551().method_22940().method_23000();
        // The positive pivot x is the left leg and the negative one the right, as the left_shoe
        // and mirrored right_shoe counts below show.
        renderFeet(new class_4587(), buffers, player, 0xF000F0, new class_572<class_3222>(leg(1.9F, 0.0F), leg(-1.9F, 0.0F)));
        for (Map.Entry<class_1921, class_4588> layer : buffers.buffers.entrySet()) {
            List<class_4588.Drawn> drawn = layer.getValue().drawn;
            // Cuboids that are not mirrored belong to left_shoe; the rest are the mirrored
            // right_shoe.
            long left = drawn.stream().filter(d -> !d.cuboid().mirror()).count();
            System.out.println("drawn into " + layer.getKey() + ": left_shoe " + left + " cuboids, right_shoe (mirrored) "
                + (drawn.size() - left) + " cuboids, overlays "
                + drawn.stream().map(d -> d.overlay()).distinct().toList() + " (default overlay "
                + class_4608.field_21444 + ")");
        }
    }
}
