// Stand-in for Blaze3D's RenderPipeline; building one fails loudly on a shader with no file.
package com.mojang.blaze3d.pipeline;

import com.mojang.blaze3d.platform.DepthTestFunction;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;

public record RenderPipeline(Map<String, Object> settings) {
    public static Snippet builder(Snippet... snippets) {
        Snippet builder = new Snippet();
        for (Snippet snippet : snippets) {
            builder.settings.putAll(snippet.settings);
        }
        return builder;
    }

    // The game's own shaders are not files here.
    public static void requireShader(class_2960 id, String extension) {
        String path = "assets/" + id.namespace() + "/shaders/" + id.path() + extension;
        if (!id.namespace().equals("minecraft") && RenderPipeline.class.getClassLoader().getResource(path) == null) {
            throw new IllegalStateException("Missing shader " + id + extension);
        }
    }

    // Also the builder of snippets and pipelines; it keeps the settings that draws use.
    public static class Snippet {
        private final Map<String, Object> settings = new HashMap<>();

        private Snippet set(String name, Object value) { settings.put(name, value); return this; }
        public Snippet withVertexShader(class_2960 id) { return set("vertex_shader", id); }
        public Snippet withFragmentShader(class_2960 id) { return set("fragment_shader", id); }
        public Snippet withSampler(String name) { return this; }
        public Snippet withVertexFormat(VertexFormat format, VertexFormat.class_5596 mode) { return set("format", format).set("mode", mode); }
        public Snippet withLocation(class_2960 id) { return this; }
        public Snippet withDepthWrite(boolean depthWrite) { return this; }
        public Snippet withDepthTestFunction(DepthTestFunction function) { return this; }
        public Snippet buildSnippet() { return this; }

        public RenderPipeline build() {
            requireShader((class_2960) settings.get("vertex_shader"), ".vsh");
            requireShader((class_2960) settings.get("fragment_shader"), ".fsh");
            return new RenderPipeline(settings);
        }
    }
}
