/*
 * Holds the current synced displays as an unmodifiable copy, so later changes to the caller's list
 * do not show; clear resets to an empty list, never null.
 */
package dev.galrivan.core;

import java.util.List;

import net.minecraft.world.item.crafting.display.RecipeDisplayEntry;

public final class RecipeDisplaySyncState {
  private static List<RecipeDisplayEntry> displays = List.of();

  public static List<RecipeDisplayEntry> displays() {
    return displays;
  }

  public static void replace(List<RecipeDisplayEntry> entries) {
    displays = List.copyOf(entries);
  }

  public static void clear() {
    displays = List.of();
  }
}
