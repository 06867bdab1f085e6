package dev.galrivan.forge;

import static dev.galrivan.forge.GalriVanExample.CLIENT;
import static dev.galrivan.forge.GalriVanExample.item;
import static dev.galrivan.forge.GalriVanExample.join;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.mojang.blaze3d.platform.Window;

import dev.galrivan.client.RecipeCatalog;
import dev.galrivan.client.UserData;
import dev.galrivan.core.GalriVanCatalogService;
import dev.galrivan.core.RecipeDisplaySyncState;
import dev.galrivan.forge.compat.DependencyCycleGuard;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraftforge.fml.loading.FMLPaths;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class GalriVanForgeTest {
  private static final String CHANNEL = "galrivan:recipe_catalog_v1";

  @BeforeAll
  static void loadMod() {
    System.setProperty("galrivan.smokeTest", "true");
    GalriVanExample.loadMod();
  }

  @AfterEach
  void leave() {
    CLIENT.leave();
  }

  private static List<String> items(int mouseX, int mouseY) {
    return CLIENT.render(mouseX, mouseY).stream().filter(line -> line.matches("item .*|tooltip .*")).toList();
  }

  @Test
  void syncsTheFirstDisplayOfEachIdToClientsWithTheChannel() {
    join(CHANNEL);
    assertEquals(List.of(0, 1, 2, 3, 4, 5),
        RecipeDisplaySyncState.displays().stream().map(entry -> entry.id().index()).toList());
    assertEquals(List.of(item("Oak Planks"), item("Stick"), item("Torch"), item("Soul Torch"), item("Chest")),
        GalriVanCatalogService.get().items());
    assertEquals(2, RecipeCatalog.recipesFor(item("Torch")).size());
    CLIENT.leave();
    assertEquals(List.of(), GalriVanCatalogService.get().items());
    join();
    assertEquals(List.of(), RecipeDisplaySyncState.displays());
  }

  @Test
  void sidebarSearchesScrollsAndKeepsFavorites() {
    // The container ends at x 238: the grid has two columns from x 242, and two rows from y 24.
    CLIENT.window = new Window(300, 64);
    join(CHANNEL);
    for (int tick = 1; tick < 140; tick++) {
      CLIENT.tick();
    }
    assertNull(CLIENT.gui.screen);
    CLIENT.tick();
    assertEquals(List.of("item 243,25 oak_planks", "item 261,25 stick", "item 243,43 torch", "item 261,43 soul_torch",
        "tooltip [Torch, Recipes: 2]"), items(245, 50));
    assertFalse(CLIENT.scroll(250, 30, -1));
    assertEquals("item 243,25 torch", items(0, 0).get(0));
    assertTrue(CLIENT.scroll(200, 30, -1));

    boolean favorite = UserData.load(FMLPaths.CONFIGDIR.get()).isFavorite(item("Torch"));
    assertFalse(CLIENT.click(245, 30));
    assertEquals(!favorite, UserData.load(FMLPaths.CONFIGDIR.get()).isFavorite(item("Torch")));
    assertTrue(CLIENT.click(200, 30));

    assertTrue(CLIENT.click(245, 8));
    CLIENT.type("tor");
    assertEquals(List.of("item 243,25 torch", "item 261,25 soul_torch"), items(0, 0));
    assertFalse(CLIENT.press('A'));

    CLIENT.window = new Window(270, 64);
    CLIENT.gui.setScreen(new InventoryScreen(CLIENT.player));
    assertEquals(List.of(), items(0, 0));
    CLIENT.window = new Window(300, 64);
    CLIENT.gui.setScreen(new Screen());
    assertEquals(List.of(), items(0, 0));
  }

  @Test
  void cycleCheckFollowsLongChainsWithoutRecursion() {
    Multimap<Integer, Integer> chain = ArrayListMultimap.create();
    for (int node = 1; node < 100_000; node++) {
      chain.put(node, node + 1);
    }
    assertTrue(DependencyCycleGuard.containsReverseDependency(chain, 100_000, 1));
    assertFalse(DependencyCycleGuard.containsReverseDependency(chain, 0, 1));
    chain.put(100_000, 50_000);
    assertTrue(DependencyCycleGuard.containsReverseDependency(chain, 0, 1));
  }
}
