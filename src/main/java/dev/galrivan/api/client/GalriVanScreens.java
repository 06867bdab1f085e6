package dev.galrivan.api.client;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

public final class GalriVanScreens {
  // Two item columns, the scrollbar and the margins.
  private static final int SIDEBAR_MIN_WIDTH = 50;

  private GalriVanScreens() {
  }

  public static boolean allowsOverlay(Screen screen, int width, int height) {
    return screen instanceof AbstractContainerScreen container
        && width - container.getGuiLeft() - container.getXSize() >= SIDEBAR_MIN_WIDTH;
  }
}
