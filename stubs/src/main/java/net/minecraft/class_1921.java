// Stand-in for Minecraft's RenderLayer; drawing prints the draw.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.vertex.VertexFormat;

public class class_1921 {
    private static final class_1921[] GLINTS = {gameLayer("glint"), gameLayer("glint_translucent"), gameLayer("entity_glint"), gameLayer("armor_entity_glint")};

    private final String name;
    private final int size;
    private final boolean crumbling;
    private final boolean translucent;
    private final class_4668.class_5939 phase;
    private RenderPipeline pipeline;
    private class_4668.class_4678 target;

    public class_1921(String name, int size, boolean crumbling, boolean translucent, Runnable setup, Runnable teardown) {
        this.name = name;
        this.size = size;
        this.crumbling = crumbling;
        this.translucent = translucent;
        this.phase = new class_4668.class_5939(setup, teardown);
    }

    public static class_1921 method_24048(String name, int size, RenderPipeline pipeline, class_4688 parameters) {
        class_1921 layer = new class_1921(name, size, false, false, parameters.texture.setup(), parameters.texture.teardown());
        layer.pipeline = pipeline;
        layer.target = parameters.target;
        return layer;
    }

    static class_1921 gameLayer(String name) { return method_24048(name, 1536, null, class_4688.method_23598()); }
    public static class_1921 method_23590() { return GLINTS[0]; }
    public static class_1921 method_30676() { return GLINTS[1]; }
    public static class_1921 method_23591() { return GLINTS[2]; }
    public static class_1921 method_27949() { return GLINTS[3]; }
    public int method_22722() { return size; }
    public boolean method_23037() { return crumbling; }
    public boolean method_60894() { return translucent; }
    public void method_23516() { phase.setup().run(); }
    public void method_23518() { phase.teardown().run(); }

    public void method_60895(class_9801 buffer) {
        method_23516();
        class_276 framebuffer = method_68494();
        System.out.println("draw " + name + " -> " + framebuffer + " " + framebuffer.field_1482 + "x" + framebuffer.field_1481 + ": " + buffer);
        method_23518();
    }

    public class_276 method_68494() { return target == null ? class_310.method_1551().method_1522() : target.framebuffer().get(); }
    public RenderPipeline method_68495() { return pipeline; }
    public VertexFormat method_23031() { return (VertexFormat) pipeline.settings().get("format"); }
    public VertexFormat.class_5596 method_23033() { return (VertexFormat.class_5596) pipeline.settings().get("mode"); }

    @Override
    public String toString() { return name; }

    // MultiPhaseParameters, which is also its own builder.
    public static class class_4688 {
        private class_4668.class_5939 texture = new class_4668.class_5939(() -> {}, () -> {});
        private class_4668.class_4678 target;

        public static class_4688 method_23598() { return new class_4688(); }
        public class_4688 method_34577(class_4668.class_5939 texture) { this.texture = texture; return this; }
        public class_4688 method_23610(class_4668.class_4678 target) { this.target = target; return this; }
        public class_4688 method_23617(boolean outline) { return this; }
    }
}
