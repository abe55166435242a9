/*
 * Registers the shoe model layer and an armor renderer for the rabbit foot item that draws one
 * shoe on each leg of a humanoid wearer. The renderer lambda builds a RabbitFootModel from the
 * registered layer on its first call and keeps it in an instance field for every later call. Each
 * shoe is drawn between its own push and pop, so the leg transform and offset for one shoe never
 * carry into the other.
 */
package com.example.rabbitfoot;

import com.example.rabbitfoot.client.model.RabbitFootModel;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.minecraft.class_1921;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5601;
import net.minecraft.class_572;

public class RabbitFootClientMod implements ClientModInitializer {

    /**
     * Layer id shared by the registration below and the model lookup in the renderer; the lookup
     * only finds the layer under this same id.
     */
    public static final class_5601 RABBIT_FOOT_LAYER =
        new class_5601(class_2960.method_60655(RabbitFootMod.MOD_ID, "rabbitfoot"), "main");

    private RabbitFootModel rabbitFootModel;

    /**
     * Offsets applied after the leg's own transform: the two shoes differ only in the sign of X
     * (-0.14 against 0.14) and share Y -0.80 and Z 0.
     */
    private static final float LEFT_BOOT_X = -0.14F;
    private static final float LEFT_BOOT_Y = -0.80F;
    private static final float LEFT_BOOT_Z = 0.0F;

    private static final float RIGHT_BOOT_X = 0.14F;
    private static final float RIGHT_BOOT_Y = -0.80F;
    private static final float RIGHT_BOOT_Z = 0.0F;

    /**
     * At 1.0 the scale calls below leave the shoe at model size.
     */
    private static final float SCALE = 1.0F;

    @Override
    public void onInitializeClient() {
        EntityModelLayerRegistry.registerModelLayer(RABBIT_FOOT_LAYER, RabbitFootModel::createBodyLayer);

        ArmorRenderer.register(
            (matrices, vertexConsumers, stack, entity, slot, light, contextModel) -> {
                if (rabbitFootModel == null) {
                    rabbitFootModel = new RabbitFootModel(
                        class_310.method_1551().method_31974().method_32072(RABBIT_FOOT_LAYER)
                    );
                }

                // Only a humanoid context model exposes the leg parts used below; for any other
                // model this renderer draws nothing.
                if (contextModel instanceof class_572<?> humanoidModel) {
                    // Fall back to the client's shared buffer when no buffer source is supplied
                    class_4597 bufferSource;
                    if (vertexConsumers instanceof class_4597) {
                        bufferSource = (class_4597) vertexConsumers;
                    } else {
                        bufferSource = class_310.method_1551().method_22940().method_23000();
                    }

                    class_2960 textureLocation = class_2960.method_60655(
                        RabbitFootMod.MOD_ID,
                        "textures/models/armor/rabbitfoot.png"
                    );

                    matrices.method_22903();

                    // Applies the leg's pivot and rotation to the stack, so the shoe follows the
                    // leg as it moves; the offset then shifts it within that leg's frame.
                    humanoidModel.field_3397.method_22703(matrices);
                    matrices.method_46416(LEFT_BOOT_X, LEFT_BOOT_Y, LEFT_BOOT_Z);
                    matrices.method_22905(SCALE, SCALE, SCALE);
                    
                    // The default overlay, so the shoes draw without the hurt tint.
                    rabbitFootModel.left_shoe.method_22698(
                        matrices,
                        bufferSource.method_73477(class_1921.method_25448(textureLocation)),
                        light,
                        class_4608.field_21444
                    );

                    // Returns to the entry state before the right shoe, so the left leg's
                    // transform does not stack onto it.
                    matrices.method_22909();

                    matrices.method_22903();

                    humanoidModel.field_3392.method_22703(matrices);
                    matrices.method_46416(RIGHT_BOOT_X, RIGHT_BOOT_Y, RIGHT_BOOT_Z);
                    matrices.method_22905(SCALE, SCALE, SCALE);

                    rabbitFootModel.right_shoe.method_22698(
                        matrices,
                        bufferSource.method_73477(class_1921.method_25448(textureLocation)),
                        light,
                        class_4608.field_21444
                    );

                    matrices.method_22909();
                }
            },
            RabbitFootMod.RABBIT_FOOT
        );
    }
}
