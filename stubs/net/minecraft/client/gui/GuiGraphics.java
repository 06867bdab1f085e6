// Stand-in: draws are kept as text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.Item;

public class GuiGraphics {
  public final List<String> lines = new ArrayList<>();

  public void fill(int x1, int y1, int x2, int y2, int color) { lines.add(String.format("fill %d,%d %d,%d #%x", x1, y1, x2, y2, color)); }
  public void renderItem(Item item, int x, int y) { lines.add(String.format("item %d,%d %s", x, y, item.id())); }
  /**
   * Records the tooltip at once; the real method defers it.
   */
  public void setTooltipForNextFrame(List<String> tooltip, int x, int y) { lines.add("tooltip " + tooltip); }
}
