// Stand-in for Minecraft's sound events: the one the mod plays, named by its field.
package net.minecraft;

public final class class_3417 {
    public static final class_2960 field_14702 = class_2960.method_60655("minecraft", "field_14702");
}
