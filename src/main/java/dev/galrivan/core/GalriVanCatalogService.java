/*
 * Lazily derives the distinct result items of the synced displays, in first-seen order, and keeps
 * them in one shared instance until clear. A call made while nothing is synced caches an empty
 * list.
 */
package dev.galrivan.core;

import java.util.List;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.display.RecipeDisplayEntry;

public final class GalriVanCatalogService {
  private static final GalriVanCatalogService INSTANCE = new GalriVanCatalogService();
  private List<Item> items;

  public static GalriVanCatalogService get() {
    return INSTANCE;
  }

  public List<Item> items() {
    if (items == null) {
      items = RecipeDisplaySyncState.displays().stream().map(RecipeDisplayEntry::result).distinct().toList();
    }
    return items;
  }

  public void clear() {
    items = null;
  }
}
