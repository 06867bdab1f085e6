// Stand-in.
package com.mojang.blaze3d.platform;

/**
 * Scaled size is given directly, unlike Minecraft's Window, which derives it from the framebuffer
 * and GUI scale.
 */
public record Window(int getGuiScaledWidth, int getGuiScaledHeight) {
}
