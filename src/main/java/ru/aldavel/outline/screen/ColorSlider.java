/*
 * A slider whose position stands for a hue. The constructor derives its start position from an
 * existing colour through Color.RGBtoHSB. The label shows the position to two decimals. Each
 * change passes class_3532.method_15369 of the position, with its other two arguments fixed at
 * 1.0, to the consumer as an int colour.
 */
package ru.aldavel.outline.screen;

import java.awt.Color;
import java.util.function.IntConsumer;

import net.minecraft.class_2561;
import net.minecraft.class_3532;
import net.minecraft.class_357;
import net.minecraft.class_5244;
import net.minecraft.class_9848;

public class ColorSlider extends class_357 {

    private final String translationKey;
    private final IntConsumer consumer;

    public ColorSlider(int x, int y, int width, int height, String translationKey, IntConsumer consumer, int color) {
        super(x, y, width, height, class_5244.field_39003, rgbToHue(color));
        this.translationKey = translationKey;
        this.consumer = consumer;
        this.method_25346();
    }

    public ColorSlider(int width, int height, String translationKey, IntConsumer consumer, int color) {
        this(0, 0, width, height, translationKey, consumer, color);
    }

    @Override
    protected void method_25346() {
        // String.format uses the default locale, so a position of 0.5 shows as "0.50", or as
        // "0,50" in locales with a decimal comma.
        this.method_25355(class_2561.method_43469(translationKey, String.format("%.2f", this.field_22753)));
    }

    @Override
    protected void method_25344() {
        consumer.accept(class_3532.method_15369((float) this.field_22753, 1.0F, 1.0F));
    }

    private static float rgbToHue(int color) {
        // Index 0 of the returned array is the hue, which Color.RGBtoHSB gives in the range 0 to
        // 1. The null argument makes it allocate a new array.
        float[] hsb = Color.RGBtoHSB(class_9848.method_61327(color), class_9848.method_61329(color), class_9848.method_61331(color), null);
        return hsb[0];
    }
}
