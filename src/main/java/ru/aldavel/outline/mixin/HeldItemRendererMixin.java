package ru.aldavel.outline.mixin;

import com.llamalad7.mixinextras.sugar.Local;

import net.minecraft.class_1799;
import net.minecraft.class_759;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.aldavel.outline.Outline;

@Mixin(class_759.class)
abstract class HeldItemRendererMixin {

    // Only a held stack that the mode accepts reaches the mold; no other item does.
    @Inject(method = "renderItem", at = @At("HEAD"))
    private void renderItemHead(CallbackInfo ci, @Local(argsOnly = true) class_1799 stack) {
        Outline.renderOutline = Outline.CONFIG.getData().shouldRenderOutlineForStack(stack);
    }

    @Inject(method = "renderItem", at = @At("RETURN"))
    private void renderItemReturn(CallbackInfo ci) {
        Outline.renderOutline = false;
    }

}
