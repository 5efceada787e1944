/*
 * Client entry point: it loads the JSON config from outline.json in the loader's config directory,
 * or creates that file, and at each world render start it calls method_61947 on POOL, the pool
 * that the outline frame graph runs with. It also fixes the mod id used to build every identifier.
 */
package ru.aldavel.outline;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2960;
import net.minecraft.class_9920;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import ru.aldavel.outline.config.JsonConfig;
import ru.aldavel.outline.config.OutlineConfig;

public class Outline implements ClientModInitializer {

    public static final String MOD_ID = "outline";
    public static final Logger LOGGER = LoggerFactory.getLogger("Outline");
    public static final JsonConfig<OutlineConfig> CONFIG = new JsonConfig<>(
            FabricLoader.getInstance().getConfigDir().resolve("outline.json").toString(),
            OutlineConfig.CODEC, OutlineConfig::new
    );
    public static final class_9920 POOL = new class_9920(3);

    public static boolean renderOutline;

    @Override
    public void onInitializeClient() {
        LOGGER.info("Initializing Outline mod...");

        // Runs before any render callback is registered, so CONFIG data is in place for the first
        // overlay.
        CONFIG.loadOrCreate();

        WorldRenderEvents.START.register(context -> {
            POOL.method_61947();
        });
    }

    /**
     * For example, id("mold") names the mold framebuffer and id("core/mold") the mold shaders,
     * both under the "outline" namespace.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
