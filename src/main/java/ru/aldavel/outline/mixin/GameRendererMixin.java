/*
 * Hooks the end of the target class's renderHand method so the static
 * CustomVertexConsumerProvider.drawOutlineOverlay runs after each call, once hand rendering has
 * finished.
 */
package ru.aldavel.outline.mixin;

import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import ru.aldavel.outline.CustomVertexConsumerProvider;

@Mixin(class_757.class)
abstract class GameRendererMixin {

    @Inject(method = "renderHand", at = @At("TAIL"))
    private void renderHandTail(CallbackInfo ci) {
        CustomVertexConsumerProvider.drawOutlineOverlay();
    }

}
