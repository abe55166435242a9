// Stand-in for Minecraft's entity attributes: the armor attribute alone, named by its id.
package net.minecraft;

public final class class_5134 {
    public static final class_2960 field_23724 = class_2960.method_60655("minecraft", "armor");
}
