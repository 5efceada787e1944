/*
 * An integer slider widget built on the base slider's fractional position in field_22753.
 * method_25344 turns that position into an int with class_3532.method_48781 over min and max,
 * stores it and hands it to the consumer. method_25346 relabels the widget from the translation
 * key with the stored int as its argument.
 */
package ru.aldavel.outline.screen;

import java.util.function.IntConsumer;

import net.minecraft.class_2561;
import net.minecraft.class_3532;
import net.minecraft.class_357;
import net.minecraft.class_5244;

public class ClampedIntSlider extends class_357 {

    private final String translationKey;
    private final IntConsumer consumer;
    private final int min;
    private final int max;
    private int intValue;

    public ClampedIntSlider(int x, int y, int width, int height, String translationKey, IntConsumer consumer, int min, int max, int intValue) {
        super(x, y, width, height, class_5244.field_39003, class_3532.method_15370(intValue, min, max));
        this.translationKey = translationKey;
        this.consumer = consumer;
        this.min = min;
        this.max = max;
        this.intValue = intValue;
        // Sets the first label here, since the base constructor only receives
        // class_5244.field_39003 rather than the translated text.
        this.method_25346();
    }

    public ClampedIntSlider(int width, int height, String translationKey, IntConsumer consumer, int min, int max, int intValue) {
        this(0, 0, width, height, translationKey, consumer, min, max, intValue);
    }

    @Override
    protected void method_25346() {
        this.method_25355(class_2561.method_43469(translationKey, this.intValue));
    }

    @Override
    protected void method_25344() {
        // The consumer gets the converted int, not the raw slider position, and intValue is stored
        // first so the next relabel shows that same number.
        this.intValue = class_3532.method_48781((float) this.field_22753, min, max);
        consumer.accept(this.intValue);
    }
}
