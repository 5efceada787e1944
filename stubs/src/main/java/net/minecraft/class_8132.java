// Stand-in for Minecraft's ThreePartsLayoutWidget.
package net.minecraft;

import java.util.*;
import java.util.function.Consumer;

public class class_8132 {
    private final List<class_8667> parts = new ArrayList<>();

    public class_8132(class_437 screen) {
    }

    public void method_57726(int width, int height) {
    }

    public class_8667 method_48999(class_8667 body) { parts.add(body); return body; }
    /**
     * Footer widgets join the body list here, unlike Minecraft, which keeps a separate footer
     * area.
     */
    public class_8667 method_48996(class_8667 footer) { return method_48999(footer); }
    public void method_48206(Consumer<class_339> consumer) { parts.forEach(part -> part.children.forEach(consumer)); }

    public void method_48222() {
    }
}
