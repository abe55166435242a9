/*
 * Builds the shoe mesh as two root parts, left_shoe and right_shoe, each an empty group whose
 * children carry the cubes, and wraps the baked parts for drawing. createBodyLayer is the factory
 * the client registers for the layer; the constructor takes the baked root and pulls out both
 * shoes by name, and the render methods draw them with the mod's armor texture. The right shoe
 * repeats the left shoe's pieces with mirrored UVs, each piece landing 4 units further toward
 * negative X.
 */
package com.example.rabbitfoot.client.model;

import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5601;
import net.minecraft.class_5603;
import net.minecraft.class_5605;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5610;
import net.minecraft.class_630;

public class RabbitFootModel {

    /**
     * Same namespace and path as the client's RABBIT_FOOT_LAYER, so both constants name one layer
     * id.
     */
    public static final class_5601 LAYER_LOCATION =
        new class_5601(class_2960.method_60655("rabbitfoot", "rabbitfoot"), "main");

    public final class_630 left_shoe;
    public final class_630 right_shoe;

    /**
     * Expects the root baked from createBodyLayer; these child names must match the ones given
     * there.
     */
    public RabbitFootModel(class_630 root) {
        this.left_shoe = root.method_32086("left_shoe");
        this.right_shoe = root.method_32086("right_shoe");
    }

    /**
     * Boxes are in model units (16 per block) relative to their part's pivot, rotations are
     * radians about X, and every box has zero dilation; texture offsets are read against the 64 by
     * 64 size passed at the end.
     */
    public static class_5607 createBodyLayer() {
        class_5609 meshdefinition = new class_5609();
        class_5610 partdefinition = meshdefinition.method_32111();

        // Pivot at y=16 with no cubes of its own; every piece hangs from it, so moving this pivot
        // moves the whole shoe.
        class_5610 left_shoe = partdefinition.method_32117(
            "left_shoe", 
            class_5606.method_32108(), 
            class_5603.method_32090(0.0F, 16.0F, 0.0F)
        );

        // Front panel, 6x5x1, spanning x -6..0 from a pivot at (5, 6, -4).
        class_5610 face2 = left_shoe.method_32117(
            "face2", 
            class_5606.method_32108()
                .method_32101(0, 19)
                .method_32098(-6.0F, -4.0F, 0.0F, 6.0F, 5.0F, 1.0F, new class_5605(0.0F)),
            class_5603.method_32090(5.0F, 6.0F, -4.0F)
        );

        // Bar tilted 0.4363 rad (about 25 degrees) around its own pivot, which is measured from
        // face2's pivot; it spans x -3.5..-2.5 in face2's frame.
        face2.method_32117(
            "cube_r1", 
            class_5606.method_32108()
                .method_32101(6, 25)
                .method_32098(-1.5F, 0.5F, 0.0F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F)),
            class_5603.method_32091(-2.0F, -1.0F, -1.0F, 0.4363F, 0.0F, 0.0F)
        );

        face2.method_32117(
            "cube_r2", 
            class_5606.method_32108()
                .method_32101(24, 7)
                .method_32098(-5.5F, -1.0F, 0.0F, 5.0F, 1.0F, 1.0F, new class_5605(0.0F)),
            class_5603.method_32091(0.0F, 1.0F, 0.0F, 0.7418F, 0.0F, 0.0F)
        );

        class_5610 foot2 = left_shoe.method_32117(
            "foot2", 
            class_5606.method_32108(), 
            class_5603.method_32090(1.0F, 8.0F, -5.0F)
        );

        // Two 2x2x2 cubes on one part; with pivot x=-1 they cover x -3..-1 and 3..5, tilted
        // -0.7418 rad, and both use texture offset (24, 13).
        foot2.method_32117(
            "cube_r3", 
            class_5606.method_32108()
                .method_32101(24, 13).method_32098(-2.0F, -2.0F, -2.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
                .method_32101(24, 13).method_32098(4.0F, -2.0F, -2.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)),
            class_5603.method_32091(-1.0F, 1.0F, 8.0F, -0.7418F, 0.0F, 0.0F)
        );

        // Second pair of 2x2x2 cubes, again at (24, 13); with pivot x=4 they cover x 2..4 and
        // -2..0, tilted -0.5236 rad (30 degrees).
        foot2.method_32117(
            "cube_r4", 
            class_5606.method_32108()
                .method_32101(24, 13).method_32098(-2.0F, -2.0F, 0.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F))
                .method_32101(24, 13).method_32098(-6.0F, -2.0F, 0.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)),
            class_5603.method_32091(4.0F, 0.0F, 0.0F, -0.5236F, 0.0F, 0.0F)
        );

        class_5610 eair2 = left_shoe.method_32117(
            "eair2", 
            class_5606.method_32108(), 
            class_5603.method_32090(1.0F, 3.0F, -4.0F)
        );

        // Two upright 2x4x1 pieces covering x 2..4 and -2..0 from pivot x=4, tilted 0.6109 rad (35
        // degrees).
        eair2.method_32117(
            "cube_r5", 
            class_5606.method_32108()
                .method_32101(0, 25).method_32098(-2.0F, -4.0F, 0.0F, 2.0F, 4.0F, 1.0F, new class_5605(0.0F))
                .method_32101(0, 25).method_32098(-6.0F, -4.0F, 0.0F, 2.0F, 4.0F, 1.0F, new class_5605(0.0F)),
            class_5603.method_32091(4.0F, 0.0F, 0.0F, 0.6109F, 0.0F, 0.0F)
        );

        // Open shell 6 wide, 7 tall and 6 deep made of five zero-thickness planes: two across X at
        // z=0 and z=6, two across Z at x=0 and x=-6, and one across X and Z at y=0, each with its
        // own texture offset.
        left_shoe.method_32117(
            "reg2", 
            class_5606.method_32108()
                .method_32101(14, 19).method_32098(-6.0F, -7.0F, 0.0F, 6.0F, 7.0F, 0.0F, new class_5605(0.0F))
                .method_32101(24, 0).method_32098(-6.0F, -7.0F, 6.0F, 6.0F, 7.0F, 0.0F, new class_5605(0.0F))
                .method_32101(0, 6).method_32098(0.0F, -7.0F, 0.0F, 0.0F, 7.0F, 6.0F, new class_5605(0.0F))
                .method_32101(12, 6).method_32098(-6.0F, -7.0F, 0.0F, 0.0F, 7.0F, 6.0F, new class_5605(0.0F))
                .method_32101(0, 0).method_32098(-6.0F, 0.0F, 0.0F, 6.0F, 0.0F, 6.0F, new class_5605(0.0F)),
            class_5603.method_32090(5.0F, 9.0F, -3.0F)
        );

        // Single 2x2x2 cube covering z 3..5 in left_shoe's frame.
        left_shoe.method_32117(
            "tail2", 
            class_5606.method_32108()
                .method_32101(24, 9).method_32098(-2.0F, -2.0F, 0.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)),
            class_5603.method_32090(3.0F, 6.0F, 3.0F)
        );

        class_5610 right_shoe = partdefinition.method_32117(
            "right_shoe", 
            class_5606.method_32108(), 
            class_5603.method_32090(0.0F, 16.0F, 0.0F)
        );

        // Mirrored counterpart of face2 with the same pivot and size, box moved from x -6..0 to
        // -10..-4; mirror() flips UVs for the box after it, and mirror(false) resets the flag so
        // later boxes start unmirrored.
        class_5610 face = right_shoe.method_32117(
            "face", 
            class_5606.method_32108()
                .method_32101(0, 19).method_32096()
                .method_32098(-10.0F, -4.0F, 0.0F, 6.0F, 5.0F, 1.0F, new class_5605(0.0F)).method_32106(false),
            class_5603.method_32090(5.0F, 6.0F, -4.0F)
        );

        // Pivot moved from -2 to -8 and box from -1.5 to 0.5, putting the bar at x -7.5..-6.5
        // against -3.5..-2.5 on the left shoe.
        face.method_32117(
            "cube_r6", 
            class_5606.method_32108()
                .method_32101(6, 25).method_32096()
                .method_32098(0.5F, 0.5F, 0.0F, 1.0F, 1.0F, 2.0F, new class_5605(0.0F)).method_32106(false),
            class_5603.method_32091(-8.0F, -1.0F, -1.0F, 0.4363F, 0.0F, 0.0F)
        );

        face.method_32117(
            "cube_r7", 
            class_5606.method_32108()
                .method_32101(24, 7).method_32096()
                .method_32098(0.5F, -1.0F, 0.0F, 5.0F, 1.0F, 1.0F, new class_5605(0.0F)).method_32106(false),
            class_5603.method_32091(-10.0F, 1.0F, 0.0F, 0.7418F, 0.0F, 0.0F)
        );

        class_5610 foot = right_shoe.method_32117(
            "foot", 
            class_5606.method_32108(), 
            class_5603.method_32090(1.0F, 8.0F, -5.0F)
        );

        // Counterpart of cube_r3: with pivot x=-1 the boxes cover x -1..1 and -7..-5, against
        // -3..-1 and 3..5 on the left.
        foot.method_32117(
            "cube_r8", 
            class_5606.method_32108()
                .method_32101(24, 13).method_32096()
                .method_32098(0.0F, -2.0F, -2.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)).method_32106(false)
                .method_32101(24, 13).method_32096()
                .method_32098(-6.0F, -2.0F, -2.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)).method_32106(false),
            class_5603.method_32091(-1.0F, 1.0F, 8.0F, -0.7418F, 0.0F, 0.0F)
        );

        // Counterpart of cube_r4 with pivot x=-6 instead of 4; the boxes land at x -6..-4 and
        // -2..0, against 2..4 and -2..0 on the left.
        foot.method_32117(
            "cube_r9", 
            class_5606.method_32108()
                .method_32101(24, 13).method_32096()
                .method_32098(0.0F, -2.0F, 0.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)).method_32106(false)
                .method_32101(24, 13).method_32096()
                .method_32098(4.0F, -2.0F, 0.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)).method_32106(false),
            class_5603.method_32091(-6.0F, 0.0F, 0.0F, -0.5236F, 0.0F, 0.0F)
        );

        class_5610 eair = right_shoe.method_32117(
            "eair", 
            class_5606.method_32108(), 
            class_5603.method_32090(1.0F, 3.0F, -4.0F)
        );

        eair.method_32117(
            "cube_r10", 
            class_5606.method_32108()
                .method_32101(0, 25).method_32096()
                .method_32098(0.0F, -4.0F, 0.0F, 2.0F, 4.0F, 1.0F, new class_5605(0.0F)).method_32106(false)
                .method_32101(0, 25).method_32096()
                .method_32098(4.0F, -4.0F, 0.0F, 2.0F, 4.0F, 1.0F, new class_5605(0.0F)).method_32106(false),
            class_5603.method_32091(-6.0F, 0.0F, 0.0F, 0.6109F, 0.0F, 0.0F)
        );

        // Same five-plane shell as reg2, with its side planes at x=-10 and x=-4 and the front,
        // back and bottom planes spanning x -10..-4.
        right_shoe.method_32117(
            "reg", 
            class_5606.method_32108()
                .method_32101(14, 19).method_32096()
                .method_32098(-10.0F, -7.0F, 0.0F, 6.0F, 7.0F, 0.0F, new class_5605(0.0F)).method_32106(false)
                .method_32101(24, 0).method_32096()
                .method_32098(-10.0F, -7.0F, 6.0F, 6.0F, 7.0F, 0.0F, new class_5605(0.0F)).method_32106(false)
                .method_32101(0, 6).method_32096()
                .method_32098(-10.0F, -7.0F, 0.0F, 0.0F, 7.0F, 6.0F, new class_5605(0.0F)).method_32106(false)
                .method_32101(12, 6).method_32096()
                .method_32098(-4.0F, -7.0F, 0.0F, 0.0F, 7.0F, 6.0F, new class_5605(0.0F)).method_32106(false)
                .method_32101(0, 0).method_32096()
                .method_32098(-10.0F, 0.0F, 0.0F, 6.0F, 0.0F, 6.0F, new class_5605(0.0F)).method_32106(false),
            class_5603.method_32090(5.0F, 9.0F, -3.0F)
        );

        // Tail cube moved from x -2..0 to -6..-4.
        right_shoe.method_32117(
            "tail", 
            class_5606.method_32108()
                .method_32101(24, 9).method_32096()
                .method_32098(-6.0F, -2.0F, 0.0F, 2.0F, 2.0F, 2.0F, new class_5605(0.0F)).method_32106(false),
            class_5603.method_32090(3.0F, 6.0F, 3.0F)
        );

        return class_5607.method_32110(meshdefinition, 64, 64);
    }

    /**
     * Always draws through the client's shared buffer source; of its arguments only poseStack and
     * packedLight are passed on. Any exception is printed to standard error with its stack trace
     * and not rethrown.
     */
    public void render(class_4587 poseStack, Object vertexConsumers, 
                       int packedLight, int packedOverlay, int color) {
        try {
            class_4597 bufferSource = class_310.method_1551()
                .method_22940()
                .method_23000();
            
            this.renderWithBuffer(poseStack, bufferSource, packedLight);
        } catch (Exception e) {
            System.err.println("Error in render: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Draws both shoes into one consumer with the same pose and no per-leg transform. Both use the
     * default overlay, as the armor renderer does.
     */
    public void renderWithBuffer(class_4587 poseStack, class_4597 bufferSource,
                                  int packedLight) {
        // Same texture path and render type call as the client's armor renderer; one consumer is
        // fetched here and shared by both shoes.
        class_2960 texture = class_2960.method_60655("rabbitfoot", "textures/models/armor/rabbitfoot.png");
        class_1921 renderType = class_1921.method_25448(texture);
        class_4588 vertexConsumer = bufferSource.method_73477(renderType);

        this.left_shoe.method_22698(poseStack, vertexConsumer, packedLight, class_4608.field_21444);
        this.right_shoe.method_22698(poseStack, vertexConsumer, packedLight, class_4608.field_21444);
    }
}
