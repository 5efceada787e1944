// Stand-in for Minecraft's ItemRenderState: a quad, and a glint quad when enchanted.
package net.minecraft;

public class class_10444 {
    private static final class_1921 LAYER = class_1921.gameLayer("item_entity_translucent_cull");

    boolean glint;

    public void method_65604(class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        quad(vertexConsumers.getBuffer(LAYER));
        if (glint) {
            quad(vertexConsumers.getBuffer(class_1921.method_23590()));
        }
    }

    private static void quad(class_4588 buffer) {
        for (int i = 0; i < 4; i++) {
            buffer.method_22912(i & 1, i >> 1, 0).method_1336(255, 255, 255, 255).method_22913(i & 1, i >> 1).method_60796(0, 10).method_22921(240, 240).method_22914(0, 0, 1);
        }
    }
}
