/*
 * Wraps the target's render method so that an item is drawn into a fresh
 * CustomVertexConsumerProvider, which is drawn right after. This happens only when both the static
 * Outline.renderOutline flag and the current config's shouldRenderOutline allow it. Otherwise the
 * call passes through with the caller's own provider.
 */
package ru.aldavel.outline.mixin;

import com.llamalad7.mixinextras.injector.wrapmethod.WrapMethod;
import com.llamalad7.mixinextras.injector.wrapoperation.Operation;

import net.minecraft.class_10444;
import net.minecraft.class_4587;
import net.minecraft.class_4597;

import org.spongepowered.asm.mixin.Mixin;

import ru.aldavel.outline.CustomVertexConsumerProvider;
import ru.aldavel.outline.Outline;
import ru.aldavel.outline.config.OutlineConfig;

@Mixin(class_10444.class)
abstract class ItemRenderStateMixin {

    @WrapMethod(method = "render")
    private void modifyVertexConsumers(class_4587 matrices, class_4597 vertexConsumers, int light, int overlay, Operation<Void> original) {
        if (Outline.renderOutline) {
            OutlineConfig config = Outline.CONFIG.getData();
            if (config.shouldRenderOutline()) {
                // A new provider per call keeps each item's buffered geometry separate. draw must
                // follow the original call, and the return stops the item from being rendered a
                // second time below.
                CustomVertexConsumerProvider customVertexConsumers = new CustomVertexConsumerProvider();
                original.call(matrices, customVertexConsumers, light, overlay);
                customVertexConsumers.draw();
                return;
            }
        }
        original.call(matrices, vertexConsumers, light, overlay);
    }

}
