// Stand-in for DataFixerUpper's MapCodec, over a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.*;

public record MapCodec<A>(Function<JsonObject, A> reader, BiConsumer<A, JsonObject> writer) {
    public <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return new MapCodec<>(input -> to.apply(reader.apply(input)), (value, output) -> writer.accept(from.apply(value), output));
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return new RecordCodecBuilder<>(this, getter); }
}
