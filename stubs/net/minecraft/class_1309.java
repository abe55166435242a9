// Stand-in for Minecraft's living entity: position and size, what it wears, its status effects
// by effect, whether it is alive, its team and its last attacker.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class class_1309 {
    private final double x;
    private final double y;
    private final double z;
    private final double width;
    private final double height;
    public boolean alive = true;
    public String team;
    public class_1309 attacker;
    public final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final Map<class_2960, class_1293> effects = new HashMap<>();

    public class_1309(double x, double y, double z, double width, double height) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.width = width;
        this.height = height;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    public class_238 method_5829() {
        return new class_238(x - width / 2, y, z - width / 2, x + width / 2, y + height, z + width / 2);
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public boolean method_5805() {
        return alive;
    }

    public boolean method_5722(class_1309 other) {
        return team != null && team.equals(other.team);
    }

    public class_1309 method_6065() {
        return attacker;
    }

    public class_1293 method_6112(class_2960 effect) {
        return effects.get(effect);
    }

    /**
     * Replaces any effect of the same kind outright, unlike Minecraft, which merges a new effect
     * into one already active.
     */
    public void method_6092(class_1293 effect) {
        effects.put(effect.effect(), effect);
    }
}
