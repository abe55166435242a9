// Stand-in for Minecraft's equipment slots: the feet slot alone.
package net.minecraft;

public enum class_1304 {
    field_6166
}
