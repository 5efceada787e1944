// Stand-in for Minecraft's DirectionalLayoutWidget.
package net.minecraft;

import java.util.*;

public class class_8667 {
    final List<class_339> children = new ArrayList<>();

    public static class_8667 method_52741() { return new class_8667(); }
    /**
     * Spacing is ignored; Minecraft sets the gap between children.
     */
    public class_8667 method_52735(int spacing) { return this; }
    public class_7847 method_52740() { return new class_7847(); }
    public <T extends class_339> T method_52736(T widget) { children.add(widget); return widget; }

    public static class class_7847 {
        public class_7847 method_46467() { return this; }
        public class_7847 method_46474() { return this; }
        public class_7847 method_46476() { return this; }
    }
}
