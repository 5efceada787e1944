// Stand-in for Minecraft's Text, shown through en_us.json files.
package net.minecraft;

import java.util.*;
import java.util.stream.Stream;

import net.fabricmc.loader.api.FabricLoader;

public record class_2561(String key, Object[] args) {
    private static final Map<String, String> TRANSLATIONS = new HashMap<>();

    static {
        Stream.concat(FabricLoader.getInstance().getAllMods().stream().map(mod -> mod.get("id").getAsString()), Stream.of("minecraft"))
                .map(namespace -> class_310.<Map<String, String>>readJson("assets/" + namespace + "/lang/en_us.json", Map.class))
                .filter(Objects::nonNull).forEach(TRANSLATIONS::putAll);
    }

    public static class_2561 method_43471(String key) { return new class_2561(key, new Object[0]); }
    public static class_2561 method_43469(String key, Object... args) { return new class_2561(key, args); }

    @Override
    public String toString() { return String.format(TRANSLATIONS.getOrDefault(key, key), args); }
}
