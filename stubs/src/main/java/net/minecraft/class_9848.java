// Stand-in for Minecraft's ColorHelper.
package net.minecraft;

public class class_9848 {
    public static int method_61320(int argb) { return argb >>> 24; }
    public static int method_61327(int argb) { return argb >> 16 & 255; }
    public static int method_61329(int argb) { return argb >> 8 & 255; }
    public static int method_61331(int argb) { return argb & 255; }
    public static int method_61330(int alpha, int rgb) { return alpha << 24 | rgb & 0xFFFFFF; }
    public static float method_65100(int argb) { return method_61320(argb) / 255f; }
    public static float method_65101(int argb) { return method_61327(argb) / 255f; }
    public static float method_65102(int argb) { return method_61329(argb) / 255f; }
    public static float method_65103(int argb) { return method_61331(argb) / 255f; }
}
