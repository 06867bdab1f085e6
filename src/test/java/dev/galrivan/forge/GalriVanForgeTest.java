package dev.galrivan.forge;

import static dev.galrivan.forge.GalriVanExample.CLIENT;
import static dev.galrivan.forge.GalriVanExample.item;
import static dev.galrivan.forge.GalriVanExample.join;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;
import com.mojang.blaze3d.platform.Window;

import dev.galrivan.client.UserData;
import dev.galrivan.core.GalriVanCatalogService;
import dev.galrivan.core.RecipeDisplaySyncState;
import dev.galrivan.forge.compat.DependencyCycleGuard;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraftforge.fml.loading.FMLPaths;

import org.junit.jupiter.api.Test;

class GalriVanForgeTest {
  static {
    System.setProperty("galrivan.smokeTest", "true");
    GalriVanExample.loadMod();
  }

  private static List<String> drawn(int mouseX, int mouseY) {
    return CLIENT.gui.render(mouseX, mouseY).stream().filter(line -> !line.startsWith("fill")).toList();
  }

  @Test
  void syncsTheFirstDisplayOfEachIdToClientsWithTheChannel() {
    join("galrivan:recipe_catalog_v1");
    assertEquals(List.of(0, 1, 2, 3), RecipeDisplaySyncState.displays().stream().map(entry -> entry.id().index()).toList());
    assertEquals(List.of(item("Stick"), item("Torch"), item("Soul Torch")), GalriVanCatalogService.get().items());
    CLIENT.leave();
    assertEquals(List.of(), GalriVanCatalogService.get().items());
    join();
    assertEquals(List.of(), RecipeDisplaySyncState.displays());
    CLIENT.leave();
  }

  @Test
  void sidebarSearchesScrollsAndKeepsFavorites() {
    // Right of the container, which ends at x 238: two columns from x 242 and one row from y 24.
    CLIENT.window = new Window(300, 46);
    join("galrivan:recipe_catalog_v1");
    for (int tick = 0; tick < 140; tick++) {
      CLIENT.tick();
    }
    assertEquals(List.of("item 243,25 stick", "item 261,25 torch", "tooltip [Torch, Recipes: 2]"), drawn(262, 30));
    assertFalse(CLIENT.gui.scroll(250, 30, -1));
    assertEquals(List.of("item 243,25 soul_torch"), drawn(0, 0));
    assertTrue(CLIENT.gui.scroll(200, 30, -1));

    boolean favorite = UserData.load(FMLPaths.CONFIGDIR.get()).isFavorite(item("Soul Torch"));
    assertFalse(CLIENT.gui.click(245, 30));
    assertEquals(!favorite, UserData.load(FMLPaths.CONFIGDIR.get()).isFavorite(item("Soul Torch")));
    assertTrue(CLIENT.gui.click(200, 30));

    assertTrue(CLIENT.gui.click(245, 8));
    CLIENT.gui.type("TORCH");
    assertEquals(List.of("item 243,25 torch", "item 261,25 soul_torch"), drawn(0, 0));
    assertFalse(CLIENT.gui.press('A'));

    CLIENT.gui.setScreen(new Screen());
    assertEquals(List.of(), drawn(0, 0));
    CLIENT.window = new Window(270, 46);
    CLIENT.gui.setScreen(new InventoryScreen(CLIENT.player));
    assertEquals(List.of(), drawn(0, 0));
    CLIENT.leave();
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
