// Stand-in for DataFixerUpper's Codec, over Gson: a reader, which throws on a wrong value, and a writer.
package com.mojang.serialization;

import com.google.gson.*;

import java.util.Optional;
import java.util.function.Function;

public record Codec<A>(Function<JsonElement, A> reader, Function<A, JsonElement> writer) {
    public static final Codec<Integer> INT = new Codec<>(JsonElement::getAsInt, JsonPrimitive::new);

    public DataResult<A> parse(JsonOps ops, JsonElement input) {
        try {
            return new DataResult<>(reader.apply(input), null);
        } catch (RuntimeException e) {
            return new DataResult<>(null, e.getMessage());
        }
    }

    public DataResult<JsonElement> encodeStart(JsonOps ops, A value) { return new DataResult<>(writer.apply(value), null); }

    public MapCodec<Optional<A>> optionalFieldOf(String name) {
        return new MapCodec<>(input -> input.has(name) ? Optional.of(reader.apply(input.get(name))) : Optional.empty(),
                (value, output) -> value.ifPresent(present -> output.add(name, writer.apply(present))));
    }
}
