// Stand-in for Minecraft's VertexConsumerProvider and its Immediate.
package net.minecraft;

import java.util.*;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    /**
     * The allocator is ignored; Minecraft builds buffers in it.
     */
    static class_4598 method_22991(class_9799 allocator) { return new class_4598(); }

    class class_4598 implements class_4597 {
        private final Map<class_1921, class_9801> pending = new LinkedHashMap<>();

        public class_4588 getBuffer(class_1921 layer) { return pending.computeIfAbsent(layer, key -> new class_9801()); }
        public void method_22993() { pending.forEach(class_1921::method_60895); pending.clear(); }
    }
}
