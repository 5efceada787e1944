// Stand-in for Minecraft's SimpleFramebuffer.
package net.minecraft;

public class class_6367 extends class_276 {
    /**
     * The useDepth flag is ignored here, unlike Minecraft, which passes it on to set up a depth
     * buffer.
     */
    public class_6367(String name, int width, int height, boolean useDepth) { super(name, width, height); }
}
