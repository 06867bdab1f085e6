// Stand-in: draws its widgets; a click focuses the widget under it, and typed characters go to it.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.input.MouseButtonEvent;

public class Screen {
  private final List<AbstractWidget> widgets = new ArrayList<>();

  public void init(int width, int height) { widgets.clear(); }

  public void addRenderableWidget(AbstractWidget widget) { widgets.add(widget); }

  public void render(GuiGraphics graphics) { widgets.forEach(widget -> widget.render(graphics)); }

  public boolean mouseClicked(MouseButtonEvent event) {
    widgets.forEach(widget -> widget.focused = widget.isMouseOver(event.x(), event.y()));
    focused().forEach(widget -> widget.onClick(event));
    return true;
  }

  public void charTyped(char character) { focused().forEach(widget -> widget.charTyped(character)); }

  private List<AbstractWidget> focused() { return widgets.stream().filter(AbstractWidget::isFocused).toList(); }
}
