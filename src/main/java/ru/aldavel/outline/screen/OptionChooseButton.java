/*
 * A button that cycles through a fixed array of values. Each press moves to the entry after the
 * current one, wrapping from the last back to the first. The new value is reported to the consumer
 * and the label is rebuilt through textFunction.
 */
package ru.aldavel.outline.screen;

import java.util.function.Consumer;
import java.util.function.Function;

import net.minecraft.class_2561;
import net.minecraft.class_3542;
import net.minecraft.class_4264;
import net.minecraft.class_5244;
import net.minecraft.class_6382;

public class OptionChooseButton<T extends class_3542> extends class_4264 {

    private final T[] values;
    private final Function<T, class_2561> textFunction;
    private final Consumer<T> consumer;
    private T value;

    public OptionChooseButton(int x, int y, int width, int height, T[] values, Function<T, class_2561> textFunction, Consumer<T> consumer, T value) {
        super(x, y, width, height, class_5244.field_39003);
        this.values = values;
        this.textFunction = textFunction;
        this.consumer = consumer;
        this.value = value;
        // Sets the first label, since the base constructor only receives class_5244.field_39003.
        this.updateMessage();
    }

    public OptionChooseButton(int width, int height, T[] values, Function<T, class_2561> textFunction, Consumer<T> consumer, T value) {
        this(0, 0, width, height, values, textFunction, consumer, value);
    }

    private void updateMessage() {
        this.method_25355(textFunction.apply(value));
    }

    @Override
    public void method_25306() {
        // Walks the values once, wrapping around, and picks the one after the current value
        boolean choose = false;
        // The bound is inclusive so that a current value in the last slot wraps to index 0. With
        // values A, B, C and current C, i = 2 sets choose and i = 3 gives index 0, so A is picked.
        for (int i = 0; i <= values.length; i++) {
            int index = i % values.length;
            T t = values[index];
            if (choose) {
                value = t;
                consumer.accept(t);
                updateMessage();
                return;
            }
            // With duplicate entries, the entry after the first match wins. A value missing from
            // the array falls through to the exception below, while an empty array fails earlier
            // at the modulo by zero.
            if (t.equals(value)) {
                choose = true;
            }
        }
        throw new IllegalStateException("Failed to find next option. Current: " + value.method_15434());
    }

    @Override
    protected void method_47399(class_6382 builder) {

    }
}
