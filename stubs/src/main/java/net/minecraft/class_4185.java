// Stand-in for Minecraft's ButtonWidget, which is also its own builder.
package net.minecraft;

public class class_4185 extends class_4264 {
    private final class_4241 onPress;

    private class_4185(class_2561 message, class_4241 onPress) { super(0, 0, 150, 20, message); this.onPress = onPress; }
    public static class_4185 method_46430(class_2561 message, class_4241 onPress) { return new class_4185(message, onPress); }
    /**
     * Width is ignored; Minecraft's builder sets it.
     */
    public class_4185 method_46432(int width) { return this; }
    public class_4185 method_46431() { return this; }

    @Override
    public void method_25306() { onPress.onPress(this); }

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
