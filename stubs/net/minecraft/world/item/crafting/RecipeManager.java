// Stand-in.
package net.minecraft.world.item.crafting;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.item.crafting.display.RecipeDisplayEntry;

public record RecipeManager(List<RecipeHolder> getRecipes) {
  /**
   * Matches by string id, scanning all recipes.
   */
  public void listDisplaysForRecipe(String id, Consumer<RecipeDisplayEntry> output) {
    getRecipes.stream().filter(holder -> holder.id().equals(id)).forEach(holder -> holder.displays().forEach(output));
  }
}
