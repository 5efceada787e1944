package ru.aldavel.outline;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Runs the game stand-in with the mod through the stand-in loader, as the README does.
class GameTest {

    @TempDir
    Path dir;

    private String play(String commands) throws IOException {
        Process game = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
                "net.fabricmc.loader.impl.Knot").directory(dir.toFile()).redirectErrorStream(true).start();
        game.getOutputStream().write(commands.getBytes());
        game.getOutputStream().close();
        return new String(game.getInputStream().readAllBytes());
    }

    private Path config() {
        return dir.resolve("config/outline.json");
    }

    @Test
    void startCreatesTheConfigAndReadsItsEditsWithDefaultsForMissingKeys() throws IOException {
        String out = play("frame\nbogus\nquit\n");
        assertEquals(2, out.split("Initializing Outline mod").length, out);
        assertTrue(out.contains("unknown command: bogus"), out);
        assertEquals("{\"mode\":\"only_enchanted\",\"dilation\":10,\"color\":893452543,\"outline_alpha\":53}", Files.readString(config()).replaceAll("\\s", ""));
        Files.writeString(config(), "{\"mode\": \"all\", \"dilation\": 3}");
        assertTrue(play("modmenu outline\n").contains("Mode: All\n  [1] Dilation: 3\n  [2] Hue: 0.71\n  [3] Color alpha: 53\n  [4] Outline alpha: 53"));
    }

    @Test
    void unreadableConfigGivesTheDefaultsAndStaysAsItIs() throws IOException {
        Files.createDirectories(config().getParent());
        for (String text : new String[] {"{\"mode\": \"rainbow\"}", "not json at all"}) {
            Files.writeString(config(), text);
            String out = play("modmenu outline\n");
            assertTrue(out.contains("ERROR Outline") && out.contains("Mode: Only enchanted\n  [1] Dilation: 10"), out);
            assertEquals(text, Files.readString(config()));
        }
    }

    @Test
    void settingsScreenChangesTheConfigAndSavesItOnLeaving() throws IOException {
        String out = play("modmenu outline\nworld on\npress 0\npress 0\npress 0\nslide 1 0.5\nslide 2 0\nslide 3 0\nesc\nmodmenu outline\npress 5\n");
        assertTrue(out.contains("Mode: Only enchanted\n  [1] Dilation: 10\n  [2] Hue: 0.71\n  [3] Color alpha: 53\n  [4] Outline alpha: 53\n  [5] Done\n  (background)"), out);
        assertEquals(2, out.split("background").length, out);
        assertTrue(out.contains("Mode: All") && out.contains("Mode: None") && out.contains("Hue: 0.00\n  [3] Color alpha: 0\n"), out);
        assertEquals(2, out.split("Saving Outline config").length, out);
        assertTrue(Files.readString(config()).contains("\"dilation\": 50,\n  \"color\": 16711680,"));
    }

    @Test
    void heldItemGoesIntoTheMoldOnlyWhenTheModeAcceptsIt() throws IOException {
        assertEquals("""
                draw outline_mold_main -> OutlineMold 854x480: 4 vertices (position uv)
                draw item_entity_translucent_cull -> main 854x480: 4 vertices (position color uv overlay light normal)
                """, play("hold sword enchanted\nframe\nhold apple\nframe\nhold\nframe\n").replaceAll("(?m)^(?!draw ).*\n", ""));
    }

    @Test
    void overlayRunsWithTheConfigUniformsOnlyAfterAMoldDraw() throws IOException {
        String out = play("hold apple\nframe\nresize 1280 720\nhold sword enchanted\nframe\n");
        assertTrue(out.endsWith("""
                draw outline_mold_main -> OutlineMold 1280x720: 4 vertices (position uv)
                post outline:main 1280x720
                uniform Color [0.25490198, 0.0, 1.0, 0.20784314]
                uniform Radius [10.0]
                uniform OutlineAlpha [0.20784314]
                clear OutlineMold
                """), out);
        assertEquals(2, out.split("post ").length, out);
    }
}
