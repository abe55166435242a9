// Stand-in for Minecraft's client: the one instance, its model loader and its shared buffers.
package net.minecraft;

public class class_310 {
    private static final class_310 INSTANCE = new class_310();
    private final class_5599 modelLoader = new class_5599();
    private final class_4599 buffers = new class_4599();

    public static class_310 method_1551() {
        return INSTANCE;
    }

    public class_5599 method_31974() {
        return modelLoader;
    }

    public class_4599 method_22940() {
        return buffers;
    }
}
