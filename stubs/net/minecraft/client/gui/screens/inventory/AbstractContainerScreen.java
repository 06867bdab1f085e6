// Stand-in: a 176 pixels wide container centred in the screen.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.screens.Screen;

public class AbstractContainerScreen extends Screen {
  private int leftPos;

  @Override
  public void init(int width, int height) {
    super.init(width, height);
    leftPos = (width - getXSize()) / 2;
  }

  public int getGuiLeft() { return leftPos; }

  public int getXSize() { return 176; }
}
