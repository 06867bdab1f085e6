// Stand-in.
package net.minecraft.world.item.crafting;

import java.util.List;

import net.minecraft.world.item.crafting.display.RecipeDisplayEntry;

/**
 * Displays replace recipe.
 */
public record RecipeHolder(String id, List<RecipeDisplayEntry> displays) {
}
