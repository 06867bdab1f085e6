/*
 * Drives the mod through client events. It loads the mod in smoke mode, joins a player whose
 * recipes yield three items, and checks the sidebar's drawing, tooltips, scrolling, favorites,
 * search and teardown. A second test checks the cycle check on a 100,000-node chain, and main
 * replays a short run and prints what is drawn. The static client, the catalog and the favorites
 * file in the config folder carry over between steps.
 */
package dev.galrivan.forge;

import static org.junit.jupiter.api.Assertions.*;

import com.google.common.collect.ArrayListMultimap;
import com.mojang.blaze3d.platform.Window;

import dev.galrivan.client.UserData;
import dev.galrivan.core.GalriVanCatalogService;
import dev.galrivan.forge.compat.DependencyCycleGuard;

import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.display.RecipeDisplayEntry;
import net.minecraft.world.item.crafting.display.RecipeDisplayId;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.fml.loading.FMLPaths;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

// main is the example, a stand-in start for the game.
public class GalriVanForgeTest {
  private static final Minecraft CLIENT = Minecraft.getInstance();

  public static void main(String[] args) {
    loadModInSmokeMode();
    joinForInventory();
    // The default 427x240 window gives left 305, 6 columns and 11 rows, so the mouse at 324,30 is
    // in column 1, row 0: the torch, which shows a tooltip.
    System.out.println(CLIENT.gui.render(324, 30));
    // This point lies inside the search box, which starts at 305,4; typing "TOR" then narrows the
    // grid to torch and soul torch.
    CLIENT.gui.click(310, 8);
    CLIENT.gui.type("TOR");
    System.out.println(CLIENT.gui.render(0, 0));
    CLIENT.leave();
  }

  @BeforeAll
  static void loadModInSmokeMode() {
    System.setProperty("galrivan.smokeTest", "true");
    FMLEnvironment.dist = Dist.CLIENT;
    new GalriVanForge(new FMLJavaModLoadingContext());
  }

  // Recipes 1 and 2 share display 1; two displays make a torch.
  private static void join(String... clientChannels) {
    CLIENT.join(new ServerPlayer("Alex", new RecipeManager(List.of(recipe(0, 0, "Stick"), recipe(1, 1, "Torch"),
        recipe(2, 1, "Torch"), recipe(3, 2, "Soul Torch"), recipe(4, 3, "Torch"))), Set.of(clientChannels)));
  }

  private static void joinForInventory() {
    join("galrivan:recipe_catalog_v1");
    for (int tick = 0; tick < 140; tick++) {
      CLIENT.tick();
    }
  }

  private static RecipeHolder recipe(int id, int displayId, String result) {
    return new RecipeHolder("recipe" + id, List.of(new RecipeDisplayEntry(new RecipeDisplayId(displayId), item(result))));
  }

  private static Item item(String name) {
    // Item is a record, so a freshly made item with the same name equals the synced one; "Soul
    // Torch" gets the id soul_torch.
    return new Item(name.toLowerCase().replace(' ', '_'), name);
  }

  private static List<String> drawn(int mouseX, int mouseY) {
    // Drops fill lines, which come from the scrollbar thumb and favorite backgrounds, so favorites
    // left over from earlier runs cannot change the result.
    return CLIENT.gui.render(mouseX, mouseY).stream().filter(line -> !line.startsWith("fill")).toList();
  }

  @Test
  void syncsAndTheSidebarSearchesScrollsAndKeepsFavorites() {
    // Two columns and one row, right of the container.
    CLIENT.window = new Window(300, 46);
    joinForInventory();
    // With left 242, the cells sit at 243,25 and 261,25, and 262,30 falls in column 1: the torch.
    // A count of 2 expects the shared display to be counted once.
    assertEquals(List.of("item 243,25 stick", "item 261,25 torch", "tooltip [Torch, Recipes: 2]"), drawn(262, 30));
    // At x 250, right of left, the scroll is taken: row 0 becomes 1, since maxScroll = ceil(3/2) -
    // 1 = 1.
    assertFalse(CLIENT.gui.scroll(250, 30, -1));
    assertEquals(List.of("item 243,25 soul_torch"), drawn(0, 0));
    // At x 200, left of the sidebar, the scroll passes through.
    assertTrue(CLIENT.gui.scroll(200, 30, -1));

    // Reads the current state first because the favorites file persists between runs.
    boolean favorite = UserData.load(FMLPaths.CONFIGDIR.get()).isFavorite(item("Soul Torch"));
    // With row 1 shown, 245,30 is the soul torch; the click toggles it, writes the file and is
    // consumed.
    assertFalse(CLIENT.gui.click(245, 30));
    assertEquals(!favorite, UserData.load(FMLPaths.CONFIGDIR.get()).isFavorite(item("Soul Torch")));
    assertTrue(CLIENT.gui.click(200, 30));

    // No item lies at y 8, so the click passes on and focuses the search box at 242,4, which is 54
    // wide.
    assertTrue(CLIENT.gui.click(245, 8));
    CLIENT.gui.type("TORCH");
    assertEquals(List.of("item 243,25 torch", "item 261,25 soul_torch"), drawn(0, 0));
    // Keys go to the focused search box and are consumed.
    assertFalse(CLIENT.gui.press('A'));

    CLIENT.gui.setScreen(new Screen());
    assertEquals(List.of(), drawn(0, 0));
    // Width 270 gives guiLeft 47, and 270-47-176 = 47 is under 50, so no overlay is drawn.
    CLIENT.window = new Window(270, 46);
    CLIENT.gui.setScreen(new InventoryScreen(CLIENT.player));
    assertEquals(List.of(), drawn(0, 0));
    CLIENT.leave();
    // Leaving is expected to empty the catalog.
    assertEquals(List.of(), GalriVanCatalogService.get().items());
    join();
    // Joining without the catalog channel is expected to sync nothing.
    assertEquals(List.of(), GalriVanCatalogService.get().items());
    CLIENT.leave();
  }

  @Test
  void cycleCheckIsStackSafe() {
    var chain = ArrayListMultimap.<Integer, Integer>create();
    for (int node = 1; node < 100_000; node++) {
      chain.put(node, node + 1);
    }
    // From 1 the chain reaches 100,000.
    assertTrue(DependencyCycleGuard.containsReverseDependency(chain, 100_000, 1));
    assertFalse(DependencyCycleGuard.containsReverseDependency(chain, 0, 1));
    chain.put(100_000, 50_000);
    // Expects true once the chain loops back, even though 0 is never reached.
    assertTrue(DependencyCycleGuard.containsReverseDependency(chain, 0, 1));
  }
}
