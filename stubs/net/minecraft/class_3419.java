// Stand-in for Minecraft's sound categories: the one the mod plays in.
package net.minecraft;

public enum class_3419 {
    field_15248
}
