// Stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;

public class AbstractContainerScreen extends Screen {
  public int getGuiLeft() { return (width - getXSize()) / 2; }
  public int getXSize() { return 176; }
}
