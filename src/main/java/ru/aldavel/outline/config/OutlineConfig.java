/*
 * Holds the outline settings: which stacks get outlined, the dilation radius, a packed color and
 * an alpha from 0 to 255. The codec fills any missing field with a default, and those defaults
 * match the no-argument constructor. The color and dilation feed the Color and Radius uniforms,
 * and the alpha divided by 255 feeds OutlineAlpha.
 */
package ru.aldavel.outline.config;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_1799;
import net.minecraft.class_9848;

public record OutlineConfig(OutlineMode mode, int outlineDilation, int color, int outlineAlpha) {
    public static final Codec<OutlineConfig> CODEC = RecordCodecBuilder.create(inst -> inst.group(
            JsonConfig.defaultedField(OutlineMode.CODEC, "mode", () -> OutlineMode.ONLY_ENCHANTED).forGetter(OutlineConfig::mode),
            JsonConfig.defaultedField(Codec.INT, "dilation", () -> 10).forGetter(OutlineConfig::outlineDilation),
            JsonConfig.defaultedField(Codec.INT, "color", () -> 893452543).forGetter(OutlineConfig::color),
            JsonConfig.defaultedField(Codec.INT, "outline_alpha", () -> 53).forGetter(OutlineConfig::outlineAlpha) // 53 = 53/255 = ~20%
    ).apply(inst, OutlineConfig::new));

    /**
     * These values must stay equal to the codec defaults above, or a fresh config and a config
     * read with missing fields would differ.
     */
    public OutlineConfig() {
        this(OutlineMode.ONLY_ENCHANTED, 10, 893452543, 53);
    }

    public boolean shouldRenderOutlineForStack(class_1799 stack) {
        return mode.test(stack);
    }

    public boolean shouldRenderOutline() {
        // True if method_61320 of the color is nonzero, or if both dilation and alpha are nonzero;
        // the defaults 10 and 53 make it true whatever the color is.
        return class_9848.method_61320(color) != 0 || (outlineDilation != 0 && outlineAlpha != 0);
    }
}
