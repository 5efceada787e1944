// Stand-in for Fabric Loader's FabricLoader, over the fabric.mod.json files on the class path.
package net.fabricmc.loader.api;

import com.google.gson.*;

import java.io.*;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.*;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    private final List<JsonObject> mods = new ArrayList<>();

    private FabricLoader() {
        try {
            for (URL url : Collections.list(FabricLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                    mods.add(JsonParser.parseReader(reader).getAsJsonObject());
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Can't read fabric.mod.json", e);
        }
    }

    public static FabricLoader getInstance() { return INSTANCE; }
    public List<JsonObject> getAllMods() { return mods; }
    public Path getConfigDir() { return Path.of("config"); }

    // Creates the classes that the mods (or the given one) name for the key, in the game's loader.
    public <T> List<T> getEntrypoints(String key, Class<T> type, String modId) throws ReflectiveOperationException {
        List<T> entrypoints = new ArrayList<>();
        for (JsonObject mod : mods) {
            JsonArray names = mod.getAsJsonObject("entrypoints").getAsJsonArray(key);
            if (names != null && (modId == null || modId.equals(mod.get("id").getAsString()))) {
                for (JsonElement name : names) {
                    Class<?> entrypoint = Class.forName(name.getAsString(), true, Thread.currentThread().getContextClassLoader());
                    entrypoints.add(type.cast(entrypoint.getDeclaredConstructor().newInstance()));
                }
            }
        }
        return entrypoints;
    }
}
