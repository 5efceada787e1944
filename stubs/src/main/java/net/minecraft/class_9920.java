// Stand-in for Minecraft's frame graph resource pool.
package net.minecraft;

public class class_9920 {
    public class_9920(int maxAge) {
    }

    public void method_61947() {
    }
}
