/*
 * Routes geometry into an offscreen mold target and later turns that mold into an outline drawn
 * over the main framebuffer. getBuffer maps each incoming layer to a cached mold layer that shares
 * MOLD_RENDER_LAYER's shaders and target, and hands back a wrapper that keeps only position and
 * texture coordinates. drawOutlineOverlay runs the "main" post effect over the main framebuffer
 * and the mold, with uniforms taken from the config, then clears the mold. Two pieces of static
 * state are shared: the lazily created mold target, and a flag that getBuffer sets;
 * drawOutlineOverlay does nothing unless that flag was set since its last run.
 */
package ru.aldavel.outline;

import com.google.common.cache.CacheBuilder;
import com.google.common.cache.CacheLoader;
import com.google.common.cache.LoadingCache;
import com.mojang.blaze3d.pipeline.RenderPipeline;
import com.mojang.blaze3d.platform.DepthTestFunction;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.VertexFormat;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.class_10799;
import net.minecraft.class_1921;
import net.minecraft.class_276;
import net.minecraft.class_279;
import net.minecraft.class_290;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4668;
import net.minecraft.class_6367;
import net.minecraft.class_9799;
import net.minecraft.class_9801;
import net.minecraft.class_9848;
import net.minecraft.class_9909;
import net.minecraft.class_9925;
import net.minecraft.class_9960;

import org.jetbrains.annotations.Nullable;

import ru.aldavel.outline.config.OutlineConfig;

public class CustomVertexConsumerProvider implements class_4597 {
    /**
     * The mold shaders declare Sampler0, which is why CustomVertexConsumer keeps texture
     * coordinates while dropping most other vertex data.
     */
    private static final RenderPipeline.Snippet MOLD_SNIPPET = RenderPipeline.builder(class_10799.field_56846)
            .withVertexShader(Outline.id("core/mold")).withFragmentShader(Outline.id("core/mold"))
            .withSampler("Sampler0").withVertexFormat(class_290.field_1585, VertexFormat.class_5596.field_27382).buildSnippet();

    /**
     * With no depth test and no depth writes, every shape sent here lands in the mold whatever the
     * mold's depth buffer holds.
     */
    private static final RenderPipeline MOLD_RENDER_PIPELINE = RenderPipeline.builder(MOLD_SNIPPET).withLocation(Outline.id("core/mold")).withDepthWrite(false)
            .withDepthTestFunction(DepthTestFunction.NO_DEPTH_TEST).build();

    /**
     * The output target is a supplier rather than a fixed object, so each use goes through
     * getMoldFramebuffer and picks up a resized mold; 1536 is also the size of the allocator built
     * for moldVertices.
     */
    private static final class_1921 MOLD_RENDER_LAYER = class_1921.method_24048("outline_mold_main", 1536, MOLD_RENDER_PIPELINE,
            class_1921.class_4688.method_23598().method_34577(new class_4668.class_5939(() -> {}, () -> {}))
                    .method_23610(new class_4668.class_4678("OutlineMold", CustomVertexConsumerProvider::getMoldFramebuffer))
                    .method_23617(false));

    /**
     * One derived layer per source layer, built on first request and kept without a size limit;
     * size and the two other constructor values are copied from MOLD_RENDER_LAYER.
     */
    private static final LoadingCache<class_1921, class_1921> MOLD_RENDER_LAYERS = CacheBuilder.newBuilder()
            .build(CacheLoader.from((layer) ->
                    new class_1921("OutlineMold[" + layer.toString() + "]", MOLD_RENDER_LAYER.method_22722(),
                            MOLD_RENDER_LAYER.method_23037(), MOLD_RENDER_LAYER.method_60894(),
                            () -> {
                                // The source layer's setup runs first so the mold's state is
                                // applied on top; teardown below undoes them in reverse order.
                                layer.method_23516();
                                MOLD_RENDER_LAYER.method_23516();
                            }, () -> {
                        MOLD_RENDER_LAYER.method_23518();
                        layer.method_23518();
                    }) {
                        // A buffer built for this layer is consumed by the mold layer while the
                        // source layer's setup is active, and that setup is undone afterwards.
                        public void method_60895(class_9801 buffer) {
                            layer.method_23516();
                            MOLD_RENDER_LAYER.method_60895(buffer);
                            layer.method_23518();
                        }

                        // Target, pipeline, vertex format and mode all come from
                        // MOLD_RENDER_LAYER, so every source layer writes into the same mold with
                        // the same shaders.
                        public class_276 method_68494() {
                            return MOLD_RENDER_LAYER.method_68494();
                        }

                        public RenderPipeline method_68495() {
                            return MOLD_RENDER_LAYER.method_68495();
                        }

                        public VertexFormat method_23031() {
                            return MOLD_RENDER_LAYER.method_23031();
                        }

                        public VertexFormat.class_5596 method_23033() {
                            return MOLD_RENDER_LAYER.method_23033();
                        }
                    }));

    /**
     * Discards every call and returns itself, so chained vertex calls on an excluded layer keep
     * working and produce nothing.
     */
    private static final class_4588 EMPTY_VERTEX_CONSUMER = new class_4588() {
        public class_4588 method_22912(float x, float y, float z) {
            return this;
        }

        public class_4588 method_1336(int red, int green, int blue, int alpha) {
            return this;
        }

        public class_4588 method_22913(float u, float v) {
            return this;
        }

        public class_4588 method_60796(int u, int v) {
            return this;
        }

        public class_4588 method_22921(int u, int v) {
            return this;
        }

        public class_4588 method_22914(float x, float y, float z) {
            return this;
        }
    };

    private static final class_2960 POST_PROCESSOR_ID = Outline.id("main");
    private static final class_2960 MOLD_FRAMEBUFFER_ID = Outline.id("mold");
    /**
     * The keys are passed as the set of external targets when looking up the post effect, and each
     * supplier is called again on every overlay, so the mold entry goes through
     * getMoldFramebuffer's resize check.
     */
    private static final Map<class_2960, Supplier<class_276>> POST_PROCESSOR_FRAMEBUFFERS =
            Map.of(class_9960.field_53083, () -> class_310.method_1551().method_1522(), MOLD_FRAMEBUFFER_ID, CustomVertexConsumerProvider::getMoldFramebuffer);

    /**
     * Created on first use with the main framebuffer's dimensions and kept in step with them
     * afterwards.
     */
    private static class_276 moldFramebuffer;
    /**
     * Set by getBuffer for any layer that is not excluded, even if no vertex is written, and
     * cleared when drawOutlineOverlay starts.
     */
    private static boolean moldFramebufferNotEmpty;

    private final class_4597.class_4598 moldVertices = class_4597.method_22991(
            new class_9799(MOLD_RENDER_LAYER.method_22722())
    );

    public class_4588 getBuffer(class_1921 layer) {
        // These four layers get EMPTY_VERTEX_CONSUMER, do not set the flag, and leave pending mold
        // vertices in place.
        if (layer == class_1921.method_23590()
                || layer == class_1921.method_30676()
                || layer == class_1921.method_23591()
                || layer == class_1921.method_27949()) {
            return EMPTY_VERTEX_CONSUMER;
        }
        moldFramebufferNotEmpty = true;
        // Pending mold vertices are handed to method_22993 before a buffer for the next layer is
        // taken.
        draw();
        class_1921 moldRenderLayer = MOLD_RENDER_LAYERS.getUnchecked(layer);
        return new CustomVertexConsumer(moldVertices.getBuffer(moldRenderLayer));
    }

    public void draw() {
        moldVertices.method_22993();
    }

    public static void drawOutlineOverlay() {
        // Skips the lookup, graph and clear on frames where nothing went to the mold.
        if (!moldFramebufferNotEmpty) {
            return;
        }
        // Cleared before the lookup, so a missing post effect still uses up the flag and the next
        // call waits for new getBuffer calls.
        moldFramebufferNotEmpty = false;
        class_279 postEffectProcessor = class_310.method_1551().method_62887().method_62941(POST_PROCESSOR_ID, POST_PROCESSOR_FRAMEBUFFERS.keySet());
        if (postEffectProcessor == null) {
            return;
        }
        class_276 main = class_310.method_1551().method_1522();
        class_9909 frameGraphBuilder = new class_9909();
        Map<class_2960, class_9925<class_276>> map = new HashMap<>();
        // Each external target is imported into the graph under a name from method_12832 of its
        // id.
        POST_PROCESSOR_FRAMEBUFFERS.forEach((identifier, framebufferSupplier) -> map.put(identifier,
                        frameGraphBuilder.method_61914(identifier.method_12832(), framebufferSupplier.get())));
        // Reads and writes of named targets by the processor go through the same map, so a target
        // it stores can be found by later lookups.
        class_279.class_9961 framebufferSet = new class_279.class_9961() {
            public void method_62225(class_2960 id, class_9925<class_276> framebuffer) {
                map.put(id, framebuffer);
            }

            @Nullable
            public class_9925<class_276> method_62224(class_2960 id) {
                return map.get(id);
            }
        };
        // The main framebuffer's dimension fields size the pass; OutlineAlpha is scaled to 0..1,
        // so the default 53 gives 53 / 255 ≈ 0.208.
        postEffectProcessor.method_62234(frameGraphBuilder, main.field_1482, main.field_1481, framebufferSet, (renderPass) -> {
            OutlineConfig config = Outline.CONFIG.getData();
            int col = config.color();
            renderPass.setUniform("Color", new float[] {class_9848.method_65101(col),
                    class_9848.method_65102(col), class_9848.method_65103(col), class_9848.method_65100(col)});
            renderPass.setUniform("Radius", new float[] {config.outlineDilation()});
            renderPass.setUniform("OutlineAlpha", new float[] {config.outlineAlpha() / 255f});
        });
        // Uses the shared Outline.POOL, on which Outline calls method_61947 at the start of each
        // world render.
        frameGraphBuilder.method_61909(Outline.POOL);
        class_276 mold = getMoldFramebuffer();
        // Color and depth are both cleared to 0, so the next frame's mold starts from nothing.
        RenderSystem.getDevice().createCommandEncoder()
                .clearColorAndDepthTextures(mold.method_30277(), 0, mold.method_30278(), 0);
    }

    /**
     * When the main framebuffer's dimensions change, the mold is resized through method_1234
     * instead of rebuilt, so the same object stays referenced by MOLD_RENDER_LAYER's target
     * supplier.
     */
    public static class_276 getMoldFramebuffer() {
        class_276 main = class_310.method_1551().method_1522();
        if (moldFramebuffer == null) {
            moldFramebuffer = new class_6367("OutlineMold", main.field_1482, main.field_1481, true);
        } else if (moldFramebuffer.field_1482 != main.field_1482 || moldFramebuffer.field_1481 != main.field_1481) {
            moldFramebuffer.method_1234(main.field_1482, main.field_1481);
        }
        return moldFramebuffer;
    }

    /**
     * Only position and texture coordinates reach the delegate; the other four calls are dropped,
     * and every call returns the wrapper so chained calls do not bypass it.
     */
    private record CustomVertexConsumer(class_4588 delegate) implements class_4588 {

        public class_4588 method_22912(float x, float y, float z) {
            delegate.method_22912(x, y, z);
            return this;
        }

        public class_4588 method_1336(int red, int green, int blue, int alpha) {
            return this;
        }

        public class_4588 method_22913(float u, float v) {
            delegate.method_22913(u, v);
            return this;
        }

        public class_4588 method_60796(int u, int v) {
            return this;
        }

        public class_4588 method_22921(int u, int v) {
            return this;
        }

        public class_4588 method_22914(float x, float y, float z) {
            return this;
        }
    }

}
