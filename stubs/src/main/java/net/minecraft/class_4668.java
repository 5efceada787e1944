// Stand-in for Minecraft's RenderPhase.
package net.minecraft;

import java.util.function.Supplier;

public class class_4668 {
    public record class_5939(Runnable setup, Runnable teardown) {
    }

    public record class_4678(String name, Supplier<class_276> framebuffer) {
    }
}
