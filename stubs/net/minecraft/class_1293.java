// Stand-in for Minecraft's status effect instance: its effect, duration, amplifier and flags.
package net.minecraft;

public record class_1293(class_2960 effect, int duration, int amplifier, boolean ambient,
                         boolean showParticles, boolean showIcon) {
    public int method_5584() {
        return duration;
    }
}
