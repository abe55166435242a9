// Stand-in for Minecraft's registry: stores each entry under the id of its key.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2378<T> {
    private final Map<class_2960, T> entries = new LinkedHashMap<>();

    public static <T> T method_39197(class_2378<T> registry, class_5321<T> key, T value) {
        // Overwrites a duplicate id; Minecraft throws.
        registry.entries.put(key.value(), value);
        return value;
    }

    public T method_10223(class_2960 id) {
        return entries.get(id);
    }
}
