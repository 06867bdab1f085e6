/*
 * Caches, for each item, the synced recipe displays whose result equals it, scanning the whole
 * synced list once on the first request; an entry stays until clearCache, even after the synced
 * list is replaced.
 */
package dev.galrivan.client;

import dev.galrivan.core.RecipeDisplaySyncState;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.display.RecipeDisplayEntry;

public final class RecipeCatalog {
  private static final Map<Item, List<RecipeDisplayEntry>> CACHE = new HashMap<>();

  public static List<RecipeDisplayEntry> recipesFor(Item item) {
    return CACHE.computeIfAbsent(item,
        result -> RecipeDisplaySyncState.displays().stream().filter(entry -> entry.result().equals(result)).toList());
  }

  public static void clearCache() {
    CACHE.clear();
  }
}
