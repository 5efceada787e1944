package ru.aldavel.outline.screen;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.class_2561;

import org.junit.jupiter.api.Test;

import ru.aldavel.outline.config.OutlineMode;

class OptionChooseButtonTest {

    @Test
    void pressWithTheValueMissingFromTheValuesThrowsNamingIt() {
        OptionChooseButton<OutlineMode> button = new OptionChooseButton<>(200, 20, new OutlineMode[] {OutlineMode.ALL},
                mode -> class_2561.method_43471(""), mode -> {}, OutlineMode.NONE);
        assertTrue(assertThrows(IllegalStateException.class, button::method_25306).getMessage().contains("none"));
    }
}
