// Stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.input.MouseButtonEvent;

public abstract class AbstractWidget {
  protected final int x, y, width, height;
  public boolean focused;

  /**
   * Takes no message text, unlike Minecraft's widget constructor.
   */
  protected AbstractWidget(int x, int y, int width, int height) {
    this.x = x; this.y = y; this.width = width; this.height = height;
  }

  public void render(GuiGraphics graphics) { }
  public boolean isMouseOver(double mouseX, double mouseY) { return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height; }
  public boolean isFocused() { return focused; }
  public void onClick(MouseButtonEvent event) { }
  public void keyPressed(int keyCode) { }
  public void charTyped(int character) { }
}
