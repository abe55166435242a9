// Stand-in for Minecraft's entity model layer: an id and a name, equal when both are.
package net.minecraft;

public record class_5601(class_2960 id, String name) {
    @Override
    public String toString() {
        return id + "#" + name;
    }
}
