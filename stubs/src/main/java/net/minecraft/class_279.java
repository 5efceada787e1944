// Stand-in for Minecraft's PostEffectProcessor.
package net.minecraft;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.*;
import java.util.function.Consumer;
import java.util.stream.Stream;

public class class_279 {
    class_2960 id;
    private Map<String, Object> targets;
    List<Pass> passes;

    List<class_2960> targets() {
        return targets.keySet().stream().map(class_2960::method_60654).toList();
    }

    public void method_62234(class_9909 builder, int width, int height, class_9961 framebuffers, Consumer<RenderPass> uniforms) {
        for (class_2960 target : targets()) {
            framebuffers.method_62225(target, builder.method_61914(target.toString(), new class_6367(target.toString(), width, height, true)));
        }
        builder.addPass(() -> {
            System.out.println("post " + id + " " + width + "x" + height);
            for (Pass pass : passes) {
                RenderPipeline.requireShader(class_2960.method_60654(pass.vertexShader), ".vsh");
                RenderPipeline.requireShader(class_2960.method_60654(pass.fragmentShader), ".fsh");
                pass.targets().forEach(target -> Objects.requireNonNull(framebuffers.method_62224(target), target::toString));
                uniforms.accept(new RenderPass(pass.uniforms.stream().map(uniform -> uniform.get("name")).toList()));
            }
        });
    }

    record Pass(String vertexShader, String fragmentShader, List<Map<String, String>> inputs, String output, List<Map<String, Object>> uniforms) {
        Stream<class_2960> targets() {
            return Stream.concat(inputs.stream().map(input -> input.get("target")), Stream.of(output)).map(class_2960::method_60654);
        }
    }

    public interface class_9961 {
        void method_62225(class_2960 id, class_9925<class_276> framebuffer);

        class_9925<class_276> method_62224(class_2960 id);
    }

    // Sets only the uniforms that its pass declares, and prints them.
    public record RenderPass(List<Object> declared) {
        public void setUniform(String name, float... values) {
            if (declared.contains(name)) {
                System.out.println("uniform " + name + " " + Arrays.toString(values));
            }
        }
    }
}
