/*
 * Decides for each item stack whether it is outlined: NONE never outlines, ONLY_ENCHANTED outlines
 * non-empty stacks that pass method_7942, and ALL outlines any non-empty stack. Each constant
 * carries a lowercase key, returned by method_15434, and CODEC is built from values() through
 * class_3542.
 */
package ru.aldavel.outline.config;

import com.mojang.serialization.Codec;

import java.util.function.Predicate;

import net.minecraft.class_1799;
import net.minecraft.class_3542;

public enum OutlineMode implements class_3542, Predicate<class_1799> {
    NONE("none") {
        public boolean test(class_1799 stack) {
            return false;
        }
    },
    ONLY_ENCHANTED("only_enchanted") {
        public boolean test(class_1799 stack) {
            return !stack.method_7960() && stack.method_7942();
        }
    },
    ALL("all") {
        public boolean test(class_1799 stack) {
            return !stack.method_7960();
        }
    };

    public static final Codec<OutlineMode> CODEC = class_3542.method_53955(OutlineMode::values);

    private final String key;

    OutlineMode(String key) {
        this.key = key;
    }

    public String method_15434() {
        return key;
    }

    /**
     * Abstract, so every constant has to supply its own rule.
     */
    public abstract boolean test(class_1799 stack);
}
