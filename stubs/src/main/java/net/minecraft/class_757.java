// Stand-in for Minecraft's GameRenderer.
package net.minecraft;

public class class_757 {
    private final class_759 heldItemRenderer = new class_759();
    private final class_4597.class_4598 buffers = class_4597.method_22991(new class_9799(1536));

    public void method_3172() {
        heldItemRenderer.method_3233(class_310.method_1551().mainHand, new class_4587(), buffers, 15728880);
        buffers.method_22993();
    }
}
