// Stand-in for Blaze3D's RenderSystem, also its GPU device and command encoder.
package com.mojang.blaze3d.systems;

import net.minecraft.class_276;

public class RenderSystem {
    public static RenderSystem getDevice() { return new RenderSystem(); }
    public RenderSystem createCommandEncoder() { return this; }
    public void clearColorAndDepthTextures(class_276 color, int clearColor, class_276 depth, double clearDepth) { System.out.println("clear " + color); }
}
