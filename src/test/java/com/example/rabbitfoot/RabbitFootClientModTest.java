/*
 * Checks the client side of the rabbit foot. The armor renderer registered for the item must draw
 * two shoes of 15 cuboids each into the armor cutout layer for its texture, the left shoe first
 * and then the mirrored right one, with the given light and the default overlay, and each shoe
 * must follow its own leg. The tests also check that a context model of another kind draws
 * nothing, that a missing buffer source falls back to the client's shared one, and that the
 * model's own render draws into that shared buffer and survives null arguments.
 */
package com.example.rabbitfoot;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import com.example.rabbitfoot.client.model.RabbitFootModel;

import example.Start;
import net.minecraft.class_1304;
import net.minecraft.class_1921;
import net.minecraft.class_1799;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_572;

import org.joml.Matrix4f;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RabbitFootClientModTest {
    /**
     * Draws are read from the layer built for this id, so the renderer must bind the texture under
     * exactly this namespace and path.
     */
    private static final class_2960 TEXTURE =
        class_2960.method_60655("rabbitfoot", "textures/models/armor/rabbitfoot.png");
    /**
     * Holds the client's one buffer source, which gets the draws whenever no buffer source of its
     * own is passed in.
     */
    private static final class_4597 SHARED = class_310.method_1551().method_22940().method_23000();
    private static final int LIGHT = 0xF000F0;

    /**
     * JUnit builds a new test instance for each test by default, so every test gets a fresh
     * wearer.
     */
    private final class_3222 wearer = new class_3222(new class_3218(), 0.0, 64.0, 0.0);

    @BeforeAll
    static void load() throws Exception {
        Start.load();
    }

    @BeforeEach
    void wearAndClear() {
        // Start.renderFeet picks the renderer by the item in the feet slot, so the item must be
        // put on before each render.
        wearer.equipment.put(class_1304.field_6166, new class_1799(RabbitFootMod.RABBIT_FOOT));
        // Without this, draws left from an earlier test would add to the counts of 30 checked
        // below.
        SHARED.buffers.clear();
    }

    /**
     * Gives back what was drawn into the texture's layer, read from the given source, or from
     * SHARED when buffers is not a buffer source, null included; only the left leg is pitched, by
     * leftLegPitch.
     */
    private List<class_4588.Drawn> render(Object buffers, float leftLegPitch) {
        class_4587 matrices = new class_4587();
        class_4597 source = buffers instanceof class_4597 given ? given : SHARED;
        // Clearing first means each call's list holds only the draws of this call.
        source.buffers.clear();
        Start.renderFeet(matrices, buffers, wearer, LIGHT, new class_572<class_3222>(Start.leg(1.9F, leftLegPitch), Start.leg(-1.9F, 0.0F)));
        // The renderer must pop every pose it pushes, so the stack, which starts at identity, must
        // end at identity.
        assertEquals(new Matrix4f(), matrices.method_23760(), "pose stack left as it was");
        return source.method_73477(class_1921.method_25448(TEXTURE)).drawn;
    }

    @Test
    void armorRendererDrawsEachShoeOnItsOwnLeg() {
        assertNotNull(RabbitFootClientModTest.class.getResource("/assets/rabbitfoot/textures/models/armor/rabbitfoot.png"));
        class_4597 buffers = new class_4597();

        List<class_4588.Drawn> still = render(buffers, 0.0F);
        // Both shoes share one render layer, so only one layer may appear.
        assertEquals(1, buffers.buffers.size());
        assertEquals(30, still.size());
        // Entries 0 to 14 are the unmirrored left shoe and entries 15 to 29 are the mirrored right
        // shoe.
        for (int i = 0; i < 30; i++) {
            assertEquals(i >= 15, still.get(i).cuboid().mirror(), "left_shoe first, then the mirrored right_shoe");
            assertEquals(LIGHT, still.get(i).light());
            assertEquals(class_4608.field_21444, still.get(i).overlay());
        }

        // Pitching only the left leg by -0.5 must move every left-shoe pose and leave every
        // right-shoe pose unchanged.
        List<class_4588.Drawn> leftLegRaised = render(buffers, -0.5F);
        for (int i = 0; i < 30; i++) {
            if (i < 15) {
                assertNotEquals(still.get(i).pose(), leftLegRaised.get(i).pose());
            } else {
                assertEquals(still.get(i).pose(), leftLegRaised.get(i).pose());
            }
        }
    }

    @Test
    void otherContextModelDrawsNothingAndNoSourceUsesTheSharedBuffer() {
        class_4597 buffers = new class_4597();
        // A plain Object is not a humanoid model, so nothing is drawn and not even a layer is
        // created.
        Start.renderFeet(new class_4587(), buffers, wearer, LIGHT, new Object());
        assertTrue(buffers.buffers.isEmpty());

        // A null source sends the draws to SHARED, which still gets the full 30 cuboids.
        assertEquals(30, render(null, 0.0F).size());
    }

    @Test
    void modelRenderDrawsIntoTheSharedBufferAndCatchesFailures() {
        RabbitFootModel model = new RabbitFootModel(
            class_310.method_1551().method_31974().method_32072(RabbitFootClientMod.RABBIT_FOOT_LAYER));

        // The second argument is not a buffer source, yet the 30 cuboids still land in SHARED.
        model.render(new class_4587(), "ignored", LIGHT, 0, -1);
        List<class_4588.Drawn> drawn = SHARED.method_73477(class_1921.method_25448(TEXTURE)).drawn;
        assertEquals(30, drawn.size());
        assertTrue(drawn.stream().allMatch(d -> d.overlay() == class_4608.field_21444 && d.light() == LIGHT));

        // A null pose stack must be caught inside render, and the unchanged count shows that
        // nothing more was drawn.
        assertDoesNotThrow(() -> model.render(null, null, LIGHT, 0, -1));
        assertEquals(30, drawn.size());
    }
}
