// Stand-in for Minecraft's particle types: the one the mod spawns, named by its field.
package net.minecraft;

public final class class_2398 {
    public static final class_2960 field_11248 = class_2960.method_60655("minecraft", "field_11248");
}
