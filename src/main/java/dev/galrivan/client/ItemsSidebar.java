/*
 * Draws a scrollable grid of catalog items to the right of a container screen, with a search box
 * above it and a scrollbar at its right edge. All sidebars share one static map of items to
 * lowercase names. Each edit to the search text filters that map into the shown list and resets
 * scrolling to the top. Rendering and the input handlers turn mouse positions into grid cells
 * through the current scroll row, and a click on an item toggles it as a favorite in UserData. The
 * allow methods return false when the sidebar took the input.
 */
package dev.galrivan.client;

import dev.galrivan.core.GalriVanCatalogService;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.world.item.Item;

public final class ItemsSidebar {
  private static final int MARGIN = 4;
  private static final int SLOT = 18;
  private static final int GRID_TOP = 24;
  private static final int SCROLLBAR_WIDTH = 6;
  /**
   * Insertion order follows the catalog, so the grid keeps catalog order; null means the map is
   * not built yet.
   */
  private static Map<Item, String> entryCache;

  private final UserData userData;
  private final int left;
  private final int columns;
  private final int rows;
  private final EditBox searchField;
  private final AbstractWidget scrollbar;
  private List<Item> shown;
  private int scrollRow;

  public ItemsSidebar(Minecraft client, Screen screen, int width, int height, UserData userData) {
    AbstractContainerScreen container = (AbstractContainerScreen) screen;
    this.userData = userData;
    left = container.getGuiLeft() + container.getXSize() + MARGIN;
    // With width 300 and guiLeft 62, left is 62+176+4 = 242 and columns = (300-4-6-242)/18 = 2;
    // height 46 gives rows = (46-4-24)/18 = 1.
    columns = (width - MARGIN - SCROLLBAR_WIDTH - left) / SLOT;
    rows = (height - MARGIN - GRID_TOP) / SLOT;
    searchField = new EditBox(left, MARGIN, width - MARGIN - left, GRID_TOP - 2 * MARGIN);
    // Every change to the text refilters and jumps back to the first row.
    searchField.setResponder(text -> filter());
    scrollbar = new AbstractWidget(left + columns * SLOT, GRID_TOP, SCROLLBAR_WIDTH, rows * SLOT) {
      @Override
      public void render(GuiGraphics graphics) {
        // Spreads scroll rows 0..maxScroll over the track so the thumb ends flush with the bottom;
        // max(1, …) avoids dividing by zero when nothing scrolls.
        int thumbY = y + (height - SLOT) * scrollRow / Math.max(1, maxScroll());
        graphics.fill(x, thumbY, x + width, thumbY + SLOT, 0xFFA0A0A0);
      }

      // A click on the track moves the grid to that place.
      @Override
      public void onClick(MouseButtonEvent event) {
        // With height 18 and maxScroll 1, a click 9 below the top gives 9*2/18 = row 1; scrollTo
        // clamps results outside the range.
        scrollTo((int) ((event.y() - y) * (maxScroll() + 1) / height));
      }
    };
    // Must come last: it reads searchField and sets shown, which render and maxScroll need.
    filter();
  }

  public static void prewarm(Minecraft client) {
    entries();
  }

  public static void clearEntryCache() {
    entryCache = null;
  }

  /**
   * Built from whatever the catalog holds on the first call; an empty catalog caches an empty map
   * until clearEntryCache.
   */
  private static Map<Item, String> entries() {
    if (entryCache == null) {
      entryCache = new LinkedHashMap<>();
      GalriVanCatalogService.get().items().forEach(item -> entryCache.put(item, item.name().toLowerCase(Locale.ROOT)));
    }
    return entryCache;
  }

  public EditBox searchField() {
    return searchField;
  }

  public AbstractWidget scrollbarWidget() {
    return scrollbar;
  }

  public void render(Screen screen, GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    // Stops at the visible cell count or at the end of the list, whichever comes first.
    for (int slot = 0; slot < columns * rows && scrollRow * columns + slot < shown.size(); slot++) {
      Item item = shown.get(scrollRow * columns + slot);
      // Slot 3 with two columns lands in column 1, row 1.
      int x = left + slot % columns * SLOT;
      int y = GRID_TOP + slot / columns * SLOT;
      if (userData.isFavorite(item)) {
        graphics.fill(x, y, x + SLOT, y + SLOT, 0xFFD4A017);
      }
      graphics.renderItem(item, x + 1, y + 1);
    }
    Item hovered = itemAt(mouseX, mouseY);
    if (hovered != null) {
      graphics.setTooltipForNextFrame(
          List.of(hovered.name(), "Recipes: " + RecipeCatalog.recipesFor(hovered).size()), mouseX, mouseY);
    }
  }

  /**
   * A click on an item toggles and saves its favorite state and is consumed.
   */
  public boolean allowMouseClick(Screen screen, MouseButtonEvent event) {
    Item item = itemAt(event.x(), event.y());
    if (item != null) {
      userData.toggleFavorite(item);
    }
    return item == null;
  }

  public boolean allowMouseScroll(Screen screen, double mouseX, double mouseY, double deltaX, double deltaY) {
    if (mouseX >= left) {
      // Moves one row per event whatever the delta's size; a delta of -1 moves to the next row
      // down.
      scrollTo(scrollRow - (int) Math.signum(deltaY));
    }
    return mouseX < left;
  }

  public boolean allowKeyPress(Screen screen, int keyCode) {
    if (searchField.isFocused()) {
      searchField.keyPressed(keyCode);
    }
    return !searchField.isFocused();
  }

  private void filter() {
    String query = searchField.getValue().toLowerCase(Locale.ROOT);
    // Substring match on lowercase names; an empty query keeps every item.
    shown = entries().keySet().stream().filter(item -> entries().get(item).contains(query)).toList();
    scrollRow = 0;
  }

  private int maxScroll() {
    // Rows needed, rounded up, minus visible rows: 3 items in 2 columns with 1 visible row gives 2
    // - 1 = 1. Columns must be positive.
    return Math.max(0, (shown.size() + columns - 1) / columns - rows);
  }

  private void scrollTo(int row) {
    scrollRow = Math.max(0, Math.min(row, maxScroll()));
  }

  private Item itemAt(double x, double y) {
    // floor rather than a cast, so a point just left of the grid gives column -1 instead of 0.
    int column = (int) Math.floor((x - left) / SLOT);
    int row = (int) Math.floor((y - GRID_TOP) / SLOT);
    int index = (scrollRow + row) * columns + column;
    // The bounds checks matter because the index alone would wrap a column past the right edge
    // into the next row.
    return column >= 0 && column < columns && row >= 0 && row < rows && index < shown.size() ? shown.get(index) : null;
  }
}
