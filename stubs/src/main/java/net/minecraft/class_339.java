// Stand-in for Minecraft's ClickableWidget.
package net.minecraft;

public abstract class class_339 {
    class_2561 message;

    /**
     * Position and size are dropped, unlike Minecraft.
     */
    public class_339(int x, int y, int width, int height, class_2561 message) { this.message = message; }
    public void method_25355(class_2561 message) { this.message = message; }

    public void method_25348(double mouseX, double mouseY) {
    }

    protected void method_47399(class_6382 builder) {
    }
}
