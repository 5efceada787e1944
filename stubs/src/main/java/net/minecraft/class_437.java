// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.*;

public class class_437 {
    final class_2561 title;
    final List<class_339> children = new ArrayList<>();
    public int field_22785;
    public int field_22793;
    protected class_310 field_22787;

    protected class_437(class_2561 title) { this.title = title; }

    protected void method_25426() {
    }

    /**
     * Prints a marker where Minecraft draws the background.
     */
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) { System.out.println("  (background)"); }
    public void method_25419() { field_22787.method_1507(null); }

    public void method_25432() {
    }

    protected <T extends class_339> T method_37063(T child) { children.add(child); return child; }

    protected void method_48640() {
    }
}
