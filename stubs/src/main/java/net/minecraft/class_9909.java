// Stand-in for Minecraft's FrameGraphBuilder.
package net.minecraft;

import java.util.*;

public class class_9909 {
    private final List<Runnable> passes = new ArrayList<>();

    public <T> class_9925<T> method_61914(String name, T resource) { return new class_9925<>(resource); }
    void addPass(Runnable pass) { passes.add(pass); }
    /**
     * Runs passes unsorted, unlike Minecraft.
     */
    public void method_61909(class_9920 pool) { passes.forEach(Runnable::run); }
}
