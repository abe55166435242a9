// Stand-in for Minecraft's overlay texture: the packed default overlay (u 0, v 10), with no hurt
// tint; a packed 0 is the red hurt tint.
package net.minecraft;

public final class class_4608 {
    public static final int field_21444 = 10 << 16;
}
