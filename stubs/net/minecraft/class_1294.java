// Stand-in for Minecraft's status effects: Speed alone, named by its id.
package net.minecraft;

public final class class_1294 {
    public static final class_2960 field_5904 = class_2960.method_60655("minecraft", "speed");
}
