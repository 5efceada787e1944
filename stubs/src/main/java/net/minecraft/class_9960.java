// Stand-in for Minecraft's DefaultFramebufferSet.
package net.minecraft;

public class class_9960 {
    public static final class_2960 field_53083 = class_2960.method_60655("minecraft", "main");
}
