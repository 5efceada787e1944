// Stand-in for Minecraft's StringIdentifiable.
package net.minecraft;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;

import java.util.Arrays;
import java.util.function.Supplier;

public interface class_3542 {
    String method_15434();

    static <E extends Enum<E> & class_3542> Codec<E> method_53955(Supplier<E[]> values) {
        // Unknown names throw here; Minecraft's codec returns an error result.
        return new Codec<>(input -> Arrays.stream(values.get()).filter(value -> value.method_15434().equals(input.getAsString())).findFirst()
                .orElseThrow(() -> new IllegalStateException("Unknown element name: " + input)), value -> new JsonPrimitive(value.method_15434()));
    }
}
