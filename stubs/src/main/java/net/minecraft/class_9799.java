// Stand-in for Minecraft's BufferAllocator.
package net.minecraft;

public class class_9799 {
    public class_9799(int size) {
    }
}
