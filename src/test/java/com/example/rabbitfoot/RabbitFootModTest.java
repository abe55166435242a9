/*
 * Checks the server side of the mod. fabric.mod.json must name both entry points, and the item
 * must be registered under rabbitfoot:rabbitfoot with its settings and its single attribute
 * modifier and be added to one item group. After one end-of-tick pass, a wearer must get Speed,
 * particles and a sound only when a living, non-allied hostile mob, or the player's last attacker,
 * is within range. Helpers build a wearer inside a world and run exactly one tick.
 */
package com.example.rabbitfoot;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import example.Start;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1304;
import net.minecraft.class_1322;
import net.minecraft.class_1588;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_9274;
import net.minecraft.class_9285;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RabbitFootModTest {

    /**
     * Start.load runs the entry points only once per run, so the listeners and registry entries
     * are not added a second time when both test classes call it.
     */
    @BeforeAll
    static void load() throws Exception {
        Start.load();
    }

    /**
     * Puts the wearer in the world's entity list as well as equipping it, so the world's box
     * queries can see it.
     */
    private static class_3222 wearer(class_3218 world) {
        class_3222 player = new class_3222(world, 0.0, 64.0, 0.0);
        player.equipment.put(class_1304.field_6166, new class_1799(RabbitFootMod.RABBIT_FOOT));
        world.entities.add(player);
        return player;
    }

    /**
     * Only checks whether any Speed is present after the tick; the amplifier and duration are left
     * to other tests.
     */
    private static boolean boostedAfterTick(class_3222 player) {
        Start.tick(player);
        return player.method_6112(class_1294.field_5904) != null;
    }

    @Test
    void fabricModJsonNamesBothEntryPoints() throws Exception {
        // Only the first name listed for each kind is checked.
        assertInstanceOf(RabbitFootMod.class, Start.entrypoints("main", ModInitializer.class).get(0));
        assertInstanceOf(RabbitFootClientMod.class, Start.entrypoints("client", ClientModInitializer.class).get(0));
    }

    @Test
    void itemIsRegisteredWithItsSettingsAndAddedToTheGroup() {
        class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60655("rabbitfoot", "rabbitfoot"));
        // The registry lookup must hand back the very instance the mod keeps, not an equal copy.
        assertSame(RabbitFootMod.RABBIT_FOOT, item);
        assertEquals(RabbitFootMod.RABBIT_FOOT_KEY, item.settings.key);
        assertEquals(65, item.settings.maxDamage);
        assertEquals(class_1304.field_6166, item.settings.slot);
        assertEquals(15, item.settings.enchantability);
        // The components must hold exactly one modifier, with id rabbitfoot:armor and amount 1.0,
        // under the given attribute and slot group.
        assertEquals(List.of(new class_9285.Entry(class_5134.field_23724,
                new class_1322(class_2960.method_60655("rabbitfoot", "armor"), 1.0, class_1322.class_1323.field_6328),
                class_9274.field_49220)),
            ((class_9285) item.settings.components.get(class_9334.field_49636)).modifiers());

        // The group must receive this item once and nothing else.
        assertEquals(List.of(item), Start.groupEntries(class_7706.field_40202).items);
    }

    @Test
    void hostileMobInRangeGivesSpeedParticlesAndSound() {
        class_3218 world = new class_3218();
        class_3222 player = wearer(world);
        world.entities.add(new class_1588(4.0, 64.0, 0.0));

        Start.tick(player);

        // Expected effect: 100 ticks at amplifier 1, not ambient, no particles, icon shown.
        assertEquals(new class_1293(class_1294.field_5904, 100, 1, false, false, true),
            player.method_6112(class_1294.field_5904));
        // One tick yields 10 particle records and a single sound that has no source player, volume
        // 0.5 and pitch 1.0.
        assertEquals(10, world.particles.size());
        assertEquals(1, world.sounds.size());
        class_3218.Sound sound = world.sounds.get(0);
        assertNull(sound.source());
        assertEquals(0.5F, sound.volume());
        assertEquals(1.0F, sound.pitch());
    }

    @Test
    void noBoostWithoutTheItemOrACountingEnemy() {
        class_3218 world = new class_3218();
        class_3222 bare = new class_3222(world, 0.0, 64.0, 0.0);
        world.entities.add(new class_1588(4.0, 64.0, 0.0));
        // A mob at 4 blocks gives nothing when the item is not worn.
        assertFalse(boostedAfterTick(bare), "not worn");

        assertFalse(boostedAfterTick(wearer(new class_3218())), "no enemy");

        world = new class_3218();
        class_3222 player = wearer(world);
        // The mob at x = 11 is out of range, while the other cases use x = 4, which counts when
        // nothing else rules the mob out.
        world.entities.add(new class_1588(11.0, 64.0, 0.0));
        assertFalse(boostedAfterTick(player), "beyond range");

        world = new class_3218();
        player = wearer(world);
        class_1588 dead = new class_1588(4.0, 64.0, 0.0);
        // A mob that is not alive is skipped.
        dead.alive = false;
        world.entities.add(dead);
        assertFalse(boostedAfterTick(player), "dead mob");

        world = new class_3218();
        player = wearer(world);
        class_1588 ally = new class_1588(4.0, 64.0, 0.0);
        // Giving both the mob and the player the team "blue" makes them teammates, so the mob is
        // skipped.
        ally.team = player.team = "blue";
        world.entities.add(ally);
        assertFalse(boostedAfterTick(player), "allied mob");
        // With no boost there are also no particles and no sound.
        assertTrue(world.particles.isEmpty() && world.sounds.isEmpty());
    }

    @Test
    void anotherPlayerCountsOnlyAsTheLastAttacker() {
        class_3218 world = new class_3218();
        class_3222 player = wearer(world);
        // A player at 4 blocks does not count on its own, since it is not a hostile mob.
        world.entities.add(new class_3222(world, 4.0, 64.0, 0.0));
        assertFalse(boostedAfterTick(player));

        class_3222 attacker = new class_3222(world, -4.0, 64.0, 0.0);
        world.entities.add(attacker);
        // The same kind of player counts once it is the wearer's last attacker.
        player.attacker = attacker;
        assertTrue(boostedAfterTick(player));
    }

    @Test
    void speedIsAppliedAgainOnlyWithTwentyTicksOrLessLeft() {
        class_3218 world = new class_3218();
        class_3222 player = wearer(world);
        world.entities.add(new class_1588(4.0, 64.0, 0.0));

        // With 21 ticks of Speed left, the effect is kept as it is and no sound plays.
        player.method_6092(new class_1293(class_1294.field_5904, 21, 0, false, false, true));
        Start.tick(player);
        assertEquals(21, player.method_6112(class_1294.field_5904).method_5584());
        assertTrue(world.sounds.isEmpty());

        // With 20 ticks left, Speed is applied again at 100 ticks; the plain replace in
        // method_6092 is what lets this check see 100.
        player.method_6092(new class_1293(class_1294.field_5904, 20, 0, false, false, true));
        Start.tick(player);
        assertEquals(100, player.method_6112(class_1294.field_5904).method_5584());
    }
}
