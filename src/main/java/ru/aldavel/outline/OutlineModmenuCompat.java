/*
 * Gives Mod Menu a config screen factory for this mod, using ConfigScreen's constructor as the
 * factory.
 */
package ru.aldavel.outline;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import ru.aldavel.outline.screen.ConfigScreen;

public class OutlineModmenuCompat implements ModMenuApi {

    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        return ConfigScreen::new;
    }
}
