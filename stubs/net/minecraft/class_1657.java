// Stand-in for Minecraft's player, 0.6 wide and 1.8 high.
package net.minecraft;

public class class_1657 extends class_1309 {
    public class_1657(double x, double y, double z) {
        super(x, y, z, 0.6, 1.8);
    }
}
