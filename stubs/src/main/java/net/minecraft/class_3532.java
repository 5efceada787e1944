// Stand-in for Minecraft's MathHelper.
package net.minecraft;

import java.awt.Color;

public class class_3532 {
    public static double method_15370(double value, double start, double end) { return (value - start) / (end - start); }
    public static int method_48781(float delta, int start, int end) { return start + (int) Math.floor(delta * (end - start)); }
    public static int method_15369(float hue, float saturation, float value) { return Color.HSBtoRGB(hue, saturation, value) & 0xFFFFFF; }
}
