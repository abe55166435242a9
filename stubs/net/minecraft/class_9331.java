// Stand-in for Minecraft's data component type, named by its id.
package net.minecraft;

public record class_9331<T>(class_2960 id) {
}
