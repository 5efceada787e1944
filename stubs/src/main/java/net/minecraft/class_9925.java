// Stand-in for Minecraft's frame graph resource handle.
package net.minecraft;

public record class_9925<T>(T resource) {
}
