// Stand-in for Fabric API's armor renderer: keeps one renderer per item; the host calls the one
// registered for the item a wearer has on. The buffer source and context model are Objects, as
// the caller may hand in something else or nothing.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_4587;

public interface ArmorRenderer {
    Map<class_1792, ArmorRenderer> RENDERERS = new HashMap<>();

    static void register(ArmorRenderer renderer, class_1792... items) {
        for (class_1792 item : items) {
            // Replaces an earlier renderer; Fabric API throws instead.
            RENDERERS.put(item, renderer);
        }
    }

    void render(class_4587 matrices, Object vertexConsumers, class_1799 stack, class_1309 entity,
                class_1304 slot, int light, Object contextModel);
}
