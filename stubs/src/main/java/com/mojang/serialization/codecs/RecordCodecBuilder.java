// Stand-in for DataFixerUpper's RecordCodecBuilder, for four fields.
package com.mojang.serialization.codecs;

import com.google.gson.*;
import com.mojang.serialization.*;

import java.util.function.*;

public record RecordCodecBuilder<O, F>(MapCodec<F> codec, Function<O, F> getter) {
    public static <O> Codec<O> create(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        MapCodec<O> codec = builder.apply(new Instance<>()).codec;
        return new Codec<>(input -> codec.reader().apply(input.getAsJsonObject()), value -> {
            JsonObject output = new JsonObject();
            codec.writer().accept(value, output);
            return output;
        });
    }

    private F read(JsonObject input) { return codec.reader().apply(input); }
    private void write(O value, JsonObject output) { codec.writer().accept(getter.apply(value), output); }

    public static final class Instance<O> {
        public <F1, F2, F3, F4> BiFunction<Instance<O>, Function4<F1, F2, F3, F4, O>, RecordCodecBuilder<O, O>> group(
                RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3, RecordCodecBuilder<O, F4> f4) {
            return (instance, function) -> new RecordCodecBuilder<>(new MapCodec<>(
                    input -> function.apply(f1.read(input), f2.read(input), f3.read(input), f4.read(input)), (value, output) -> {
                        f1.write(value, output);
                        f2.write(value, output);
                        f3.write(value, output);
                        f4.write(value, output);
                    }), Function.identity());
        }
    }

    public interface Function4<T1, T2, T3, T4, R> {
        R apply(T1 t1, T2 t2, T3 t3, T4 t4);
    }
}
