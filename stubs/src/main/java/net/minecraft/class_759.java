// Stand-in for Minecraft's HeldItemRenderer.
package net.minecraft;

public class class_759 {
    private final class_10444 state = new class_10444();

    public void method_3233(class_1799 stack, class_4587 matrices, class_4597 vertexConsumers, int light) {
        if (stack.method_7960()) {
            return;
        }
        state.glint = stack.method_7942();
        state.method_65604(matrices, vertexConsumers, light, 0);
    }
}
