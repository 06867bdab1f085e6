// Stand-in.
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraftforge.client.event.ScreenEvent;

/**
 * Unlike Minecraft's Gui, which draws the HUD, this holds the screen and replays input as Forge
 * screen events.
 */
public class Gui {
  public Screen screen;

  public void setScreen(Screen screen) {
    this.screen = screen;
    screen.widgets.clear();
    ScreenEvent.Init.Post.BUS.post(new ScreenEvent.Init.Post(screen));
  }

  public List<String> render(int mouseX, int mouseY) {
    GuiGraphics graphics = new GuiGraphics();
    screen.widgets.forEach(widget -> widget.render(graphics));
    ScreenEvent.Render.Post.BUS.post(new ScreenEvent.Render.Post(screen, graphics, mouseX, mouseY, 0));
    return graphics.lines;
  }

  public boolean click(double x, double y) {
    MouseButtonEvent event = new MouseButtonEvent(x, y);
    if (ScreenEvent.MouseButtonPressed.Pre.BUS.post(new ScreenEvent.MouseButtonPressed.Pre(screen, event))) {
      return false;
    }
    for (AbstractWidget widget : screen.widgets) {
      if (widget.focused = widget.isMouseOver(x, y)) {
        widget.onClick(event);
      }
    }
    return true;
  }

  public boolean scroll(double x, double y, double deltaY) {
    return !ScreenEvent.MouseScrolled.Pre.BUS.post(new ScreenEvent.MouseScrolled.Pre(screen, x, y, 0, deltaY));
  }

  public boolean press(int keyCode) { return !ScreenEvent.KeyPressed.Pre.BUS.post(new ScreenEvent.KeyPressed.Pre(screen, keyCode)); }
  public void type(String text) { screen.widgets.stream().filter(AbstractWidget::isFocused).forEach(widget -> text.chars().forEach(widget::charTyped)); }
}
