// Stand-in for Minecraft's MinecraftClient; its main runs the game's commands.
package net.minecraft;

import com.google.gson.*;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.*;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.*;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.loader.api.FabricLoader;

import org.slf4j.LoggerFactory;

public class class_310 {
    private static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    private static final class_310 INSTANCE = new class_310();

    private final class_276 framebuffer = new class_6367("main", 854, 480, true);
    private final class_757 gameRenderer = new class_757();
    public Object field_1687;
    class_1799 mainHand = new class_1799(null, false);
    private class_437 screen;

    public static class_310 method_1551() { return INSTANCE; }
    public class_276 method_1522() { return framebuffer; }
    public class_310 method_62887() { return this; }

    /**
     * Unlike Minecraft, which opens the title screen on null when no world is loaded and sizes a
     * screen to the window's scaled size, null here just leaves no screen and the size comes from
     * the framebuffer.
     */
    public void method_1507(class_437 screen) {
        if (this.screen != null) {
            this.screen.method_25432();
        }
        this.screen = screen;
        if (screen != null) {
            screen.field_22787 = this;
            screen.field_22785 = framebuffer.field_1482;
            screen.field_22793 = framebuffer.field_1481;
            screen.children.clear();
            screen.method_25426();
        }
    }

    static <T> T readJson(String path, Type type) {
        try (InputStream in = class_310.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : GSON.fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), type);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class, null).forEach(ClientModInitializer::onInitializeClient);
        Scanner in = new Scanner(System.in, StandardCharsets.UTF_8);
        while (in.hasNextLine()) {
            String line = in.nextLine().trim();
            if (line.equals("quit")) {
                return;
            }
            if (!INSTANCE.run(line.split("\\s+"))) {
                System.out.println("unknown command: " + line);
            }
            class_437 screen = INSTANCE.screen;
            if (screen != null) {
                System.out.println("screen " + screen.title);
                for (int i = 0; i < screen.children.size(); i++) {
                    System.out.println("  [" + i + "] " + screen.children.get(i).message);
                }
                screen.method_25420(new class_332(), 0, 0, 0);
            }
        }
    }

    private boolean run(String[] command) throws ReflectiveOperationException {
        if (screen == null && command[0].matches("press|slide|esc")) {
            return false;
        }
        try {
            switch (command[0] + command.length) {
                case "hold1", "hold2", "hold3" -> mainHand = new class_1799(command.length > 1 ? command[1] : null, command.length == 3 && command[2].equals("enchanted"));
                case "frame1" -> {
                    WorldRenderEvents.START.forEach(callback -> callback.onStart(null));
                    gameRenderer.method_3172();
                }
                case "resize3" -> framebuffer.method_1234(Integer.parseInt(command[1]), Integer.parseInt(command[2]));
                case "world2" -> field_1687 = command[1].equals("on") ? new Object() : null;
                case "modmenu2" -> method_1507(FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class, command[1]).get(0)
                        .getModConfigScreenFactory().create(screen));
                case "press2" -> screen.children.get(Integer.parseInt(command[1])).method_25348(0, 0);
                case "slide3" -> ((class_357) screen.children.get(Integer.parseInt(command[1]))).method_25347(Double.parseDouble(command[2]));
                case "esc1" -> screen.method_25419();
                default -> {
                    return false;
                }
            }
            return true;
        } catch (IllegalArgumentException | IndexOutOfBoundsException | ClassCastException e) {
            return false;
        }
    }

    // As its own shader loader: a missing post effect, or one using a target it isn't given, gives null.
    public class_279 method_62941(class_2960 id, Set<class_2960> externalTargets) {
        class_279 effect = readJson("assets/" + id.namespace() + "/post_effect/" + id.path() + ".json", class_279.class);
        String error = effect == null ? "is missing" : effect.passes.stream().flatMap(class_279.Pass::targets)
                .filter(target -> !externalTargets.contains(target) && !effect.targets().contains(target))
                .map(target -> "uses unknown target " + target).findFirst().orElse(null);
        if (error != null) {
            LoggerFactory.getLogger("Minecraft").error("Post effect {} {}", id, error);
            return null;
        }
        effect.id = id;
        return effect;
    }
}
