// Stand-in for Minecraft's BuiltBuffer, also the builder that counts its vertices and elements.
package net.minecraft;

import java.util.*;

/**
 * Holds no vertex data, unlike Minecraft's; it counts vertices and lists the element names
 * written.
 */
public class class_9801 implements class_4588 {
    private int vertices;
    private final Set<String> elements = new LinkedHashSet<>();

    private class_4588 fill(String element) { elements.add(element); return this; }
    public class_4588 method_22912(float x, float y, float z) { vertices++; return fill("position"); }
    public class_4588 method_1336(int red, int green, int blue, int alpha) { return fill("color"); }
    public class_4588 method_22913(float u, float v) { return fill("uv"); }
    public class_4588 method_60796(int u, int v) { return fill("overlay"); }
    public class_4588 method_22921(int u, int v) { return fill("light"); }
    public class_4588 method_22914(float x, float y, float z) { return fill("normal"); }

    @Override
    public String toString() { return vertices + " vertices (" + String.join(" ", elements) + ")"; }
}
