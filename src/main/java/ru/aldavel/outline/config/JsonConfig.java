package ru.aldavel.outline.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.MapCodec;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;
import java.util.function.Supplier;

import ru.aldavel.outline.Outline;

public class JsonConfig<T> {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    private final Path path;
    private final Codec<T> codec;
    private final Supplier<T> defaults;
    private T data;

    public JsonConfig(String path, Codec<T> codec, Supplier<T> defaults) {
        this.path = Path.of(path);
        this.codec = codec;
        this.defaults = defaults;
        this.data = defaults.get();
    }

    // A missing key takes its default; saving writes the key always.
    public static <A> MapCodec<A> defaultedField(Codec<A> codec, String name, Supplier<A> defaultValue) {
        return codec.optionalFieldOf(name).xmap(value -> value.orElseGet(defaultValue), Optional::of);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void loadOrCreate() {
        data = defaults.get();
        if (!Files.exists(path)) {
            save();
            return;
        }
        // A file that can't be read or parsed stays as it is until the next save.
        try {
            data = codec.parse(JsonOps.INSTANCE, JsonParser.parseString(Files.readString(path))).getOrThrow();
        } catch (Exception e) {
            Outline.LOGGER.error("Failed to load config {}, using defaults", path, e);
        }
    }

    public void save() {
        try {
            Files.createDirectories(path.toAbsolutePath().getParent());
            Files.writeString(path, GSON.toJson(codec.encodeStart(JsonOps.INSTANCE, data).getOrThrow()));
        } catch (IOException e) {
            Outline.LOGGER.error("Failed to save config {}", path, e);
        }
    }
}
