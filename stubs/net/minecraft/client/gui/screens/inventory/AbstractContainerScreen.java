// Stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;

public class AbstractContainerScreen extends Screen {
  /**
   * Recomputed from the window on each call.
   */
  public int getGuiLeft() { return (Minecraft.getInstance().getWindow().getGuiScaledWidth() - getXSize()) / 2; }
  public int getXSize() { return 176; }
}
