// Stand-in for Minecraft's server world: holds entities and answers box queries over them;
// records each sound played and particle spawned.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_3218 {
    public final List<class_1309> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final class_5819 field_9229 = new class_5819();

    public record Sound(class_1657 source, double x, double y, double z, class_2960 sound,
                        class_3419 category, float volume, float pitch) {
    }

    public record Particle(class_2960 type, double x, double y, double z, int count,
                           double deltaX, double deltaY, double deltaZ, double speed) {
    }

    public <T extends class_1309> List<T> method_18467(Class<T> type, class_238 box) {
        return method_8390(type, box, entity -> true);
    }

    public <T extends class_1309> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (class_1309 entity : entities) {
            if (type.isInstance(entity) && entity.method_5829().method_994(box) && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /**
     * Only records the call; Minecraft sends the sound to nearby players other than the given
     * source player.
     */
    public void method_43128(class_1657 source, double x, double y, double z, class_2960 sound,
                             class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(source, x, y, z, sound, category, volume, pitch));
    }

    /**
     * Only records the call; Minecraft sends the particles to players in range.
     */
    public void method_65096(class_2960 type, double x, double y, double z, int count,
                             double deltaX, double deltaY, double deltaZ, double speed) {
        particles.add(new Particle(type, x, y, z, count, deltaX, deltaY, deltaZ, speed));
    }
}
