/*
 * A settings screen that edits a working copy of the outline config's four values. method_25426
 * loads those fields from Outline.CONFIG and builds a vertical body of one mode button and four
 * sliders, plus a footer button that calls method_25419. Every widget callback changes one field
 * and calls updateConfig, which replaces the stored config at once. Writing to disk is deferred to
 * method_25432 and happens only when a callback has marked the copy dirty.
 */
package ru.aldavel.outline.screen;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_5244;
import net.minecraft.class_8132;
import net.minecraft.class_8667;
import net.minecraft.class_9848;

import ru.aldavel.outline.Outline;
import ru.aldavel.outline.config.OutlineConfig;
import ru.aldavel.outline.config.OutlineMode;

public class ConfigScreen extends class_437 {

    private final class_437 parent;
    private final class_8132 layout = new class_8132(this);

    private OutlineMode mode;
    private int outlineDilation;
    private int color;
    private int outlineAlpha;

    private boolean configDirty;

    public ConfigScreen(class_437 parent) {
        super(class_2561.method_43471("outline"));
        this.parent = parent;
    }

    @Override
    protected void method_25426() {
        super.method_25426();

        // The fields are loaded before any widget is built because every widget below takes its
        // start value from them.
        OutlineConfig config = Outline.CONFIG.getData();
        mode = config.mode();
        outlineDilation = config.outlineDilation();
        color = config.color();
        outlineAlpha = config.outlineAlpha();

        layout.method_57726(this.field_22785, this.field_22793);

        class_8667 bodyLayout = layout.method_48999(class_8667.method_52741());
        bodyLayout.method_52735(5).method_52740().method_46467().method_46474();

        bodyLayout.method_52736(new OptionChooseButton<>(200, 20, OutlineMode.values(), mode -> class_2561.method_43469("outline.config.mode", class_2561.method_43471("outline.config.mode." + mode.method_15434())), newMode -> {
            this.mode = newMode;
            updateConfig();
        }, mode));
        bodyLayout.method_52736(new ClampedIntSlider(200, 20, "outline.config.dilation", i -> {
            outlineDilation = i;
            updateConfig();
        }, 0, 100, outlineDilation));
        bodyLayout.method_52736(new ColorSlider(200, 20, "outline.config.hue", i -> {
            // The hue callback combines the colour from ColorSlider, through
            // class_9848.method_61330, with the method_61320 part of the current color. The alpha
            // slider below starts from that same part and replaces only it, so hue and alpha edits
            // keep each other's setting.
            color = class_9848.method_61330(class_9848.method_61320(color), i);
            updateConfig();
        }, color));
        bodyLayout.method_52736(new ClampedIntSlider(200, 20, "outline.config.alpha", i -> {
            color = class_9848.method_61330(i, color);
            updateConfig();
        }, 0, 255, class_9848.method_61320(color)));
        bodyLayout.method_52736(new ClampedIntSlider(200, 20, "outline.config.outline_alpha", i -> {
            outlineAlpha = i;
            updateConfig();
        }, 0, 255, outlineAlpha));

        class_8667 footerLayout = layout.method_48996(class_8667.method_52741());
        footerLayout.method_52740().method_46467().method_46476();
        footerLayout.method_52736(class_4185.method_46430(class_5244.field_24334, b -> method_25419()).method_46432(200).method_46431());

        // Widgets are registered only after the whole layout is built, and method_48640 then
        // positions them.
        layout.method_48206(widget -> this.method_37063(widget));
        this.method_48640();
    }

    private void updateConfig() {
        // Each change stores a new OutlineConfig right away, so code reading Outline.CONFIG sees
        // the edit while the screen is still open. Only the save waits for method_25432.
        Outline.CONFIG.setData(new OutlineConfig(mode, outlineDilation, color, outlineAlpha));
        configDirty = true;
    }

    @Override
    protected void method_48640() {
        this.layout.method_48222();
    }

    @Override
    public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {
        if (this.field_22787.field_1687 == null) {
            super.method_25420(context, mouseX, mouseY, delta);
        }
    }

    @Override
    public void method_25419() {
        // Closing returns to the screen passed to the constructor instead of using the base
        // behaviour.
        this.field_22787.method_1507(parent);
    }

    @Override
    public void method_25432() {
        if (configDirty) {
            Outline.LOGGER.info("Saving Outline config...");
            Outline.CONFIG.save();
            // Clearing the flag means a repeated call saves again only after a further edit.
            configDirty = false;
        }
    }
}
