// Stand-in for Minecraft's model part: a transform, cuboids and named children; drawing records
// each cuboid, the part's own and its children's, into the consumer.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.joml.Matrix4f;

/**
 * Unlike Minecraft's model part, drawing has no visibility check and records each cuboid with its
 * pose matrix, light and overlay into the consumer instead of emitting vertices.
 */
public class class_630 {
    private final class_5603 transform;
    private final List<class_628> cuboids;
    private final Map<String, class_630> children;

    public class_630(class_5603 transform, List<class_628> cuboids, Map<String, class_630> children) {
        this.transform = transform;
        this.cuboids = cuboids;
        this.children = children;
    }

    public record class_628(int u, int v, float x, float y, float z, float sizeX, float sizeY, float sizeZ,
                            float dilation, boolean mirror) {
    }

    public class_630 method_32086(String name) {
        class_630 child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public void method_22703(class_4587 matrices) {
        matrices.method_23760()
            .translate(transform.pivotX() / 16.0F, transform.pivotY() / 16.0F, transform.pivotZ() / 16.0F)
            .rotateZYX(transform.roll(), transform.yaw(), transform.pitch());
    }

    public void method_22698(class_4587 matrices, class_4588 consumer, int light, int overlay) {
        matrices.method_22903();
        method_22703(matrices);
        for (class_628 cuboid : cuboids) {
            consumer.drawn.add(new class_4588.Drawn(cuboid, new Matrix4f(matrices.method_23760()), light, overlay));
        }
        for (class_630 child : children.values()) {
            child.method_22698(matrices, consumer, light, overlay);
        }
        matrices.method_22909();
    }
}
