// Stand-in for Minecraft's attribute modifier slots: the feet alone.
package net.minecraft;

public enum class_9274 {
    field_49220
}
