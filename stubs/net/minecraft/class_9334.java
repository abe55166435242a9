// Stand-in for Minecraft's data component types: the attribute modifiers component alone.
package net.minecraft;

public final class class_9334 {
    public static final class_9331<class_9285> field_49636 =
        new class_9331<>(class_2960.method_60655("minecraft", "attribute_modifiers"));
}
