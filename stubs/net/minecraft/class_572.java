// Stand-in for Minecraft's humanoid model: its left and right leg parts.
package net.minecraft;

public class class_572<T> {
    public final class_630 field_3397;
    public final class_630 field_3392;

    public class_572(class_630 leftLeg, class_630 rightLeg) {
        this.field_3397 = leftLeg;
        this.field_3392 = rightLeg;
    }
}
