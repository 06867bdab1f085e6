package dev.galrivan.api.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

public final class GalriVanScreens {
  // Room for two item columns, the sidebar's scrollbar and its margins.
  public static boolean allowsOverlay(Screen screen, int width, int height) {
    return screen instanceof AbstractContainerScreen container
        && width - container.getGuiLeft() - container.getXSize() >= 50;
  }
}
