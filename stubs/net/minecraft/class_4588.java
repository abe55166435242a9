// Stand-in for Minecraft's vertex consumer: records each cuboid drawn, with its pose, light and
// overlay, instead of vertices.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;

public class class_4588 {
    public final List<Drawn> drawn = new ArrayList<>();

    public record Drawn(class_630.class_628 cuboid, Matrix4f pose, int light, int overlay) {
    }
}
