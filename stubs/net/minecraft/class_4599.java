// Stand-in for Minecraft's buffer storage: the client's shared entity buffer source.
package net.minecraft;

public class class_4599 {
    private final class_4597 entityVertexConsumers = new class_4597();

    public class_4597 method_23000() {
        return entityVertexConsumers;
    }
}
