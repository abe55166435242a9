// Stand-in for Minecraft's server-side player: a player in a server world.
package net.minecraft;

public class class_3222 extends class_1657 {
    private final class_3218 world;

    public class_3222(class_3218 world, double x, double y, double z) {
        super(x, y, z);
        this.world = world;
    }

    public class_3218 method_51469() {
        return world;
    }
}
