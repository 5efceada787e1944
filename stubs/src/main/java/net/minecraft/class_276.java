// Stand-in for Minecraft's Framebuffer, which stands in for its own textures.
package net.minecraft;

public class class_276 {
    private final String name;
    public int field_1482;
    public int field_1481;

    public class_276(String name, int width, int height) { this.name = name; method_1234(width, height); }
    public void method_1234(int width, int height) { field_1482 = width; field_1481 = height; }
    public class_276 method_30277() { return this; }
    public class_276 method_30278() { return this; }

    @Override
    public String toString() { return name; }
}
