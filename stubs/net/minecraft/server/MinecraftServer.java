// Stand-in.
package net.minecraft.server;

import net.minecraft.world.item.crafting.RecipeManager;

/**
 * Holds only recipes.
 */
public record MinecraftServer(RecipeManager getRecipeManager) {
}
