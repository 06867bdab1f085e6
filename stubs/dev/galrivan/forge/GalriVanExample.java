// Stand-in start: does Forge's part for GalriVan on the client dist, joins an integrated server with a
// few recipes, and prints what the open inventory's frames draw.
package dev.galrivan.forge;

import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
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

public final class GalriVanExample {
  static final Minecraft CLIENT = Minecraft.getInstance();

  public static void main(String[] args) {
    loadMod();
    join("galrivan:recipe_catalog_v1");
    for (int tick = 0; tick < 140; tick++) {
      CLIENT.tick();
    }
    if (!(CLIENT.gui.screen instanceof InventoryScreen)) {
      CLIENT.gui.setScreen(new InventoryScreen(CLIENT.player));
    }
    System.out.println("== Frame with the mouse on the torch");
    CLIENT.render(346, 30).forEach(System.out::println);
    CLIENT.click(310, 8);
    CLIENT.type("TOR");
    System.out.println("== Frame after typing TOR in the search field");
    CLIENT.render(0, 0).forEach(System.out::println);
    CLIENT.leave();
  }

  static void loadMod() {
    FMLEnvironment.dist = Dist.CLIENT;
    new GalriVanForge(new FMLJavaModLoadingContext());
  }

  // Display 1 comes twice, and the torch has two displays.
  static void join(String... clientChannels) {
    CLIENT.join(new ServerPlayer("Alex", new RecipeManager(List.of(recipe("planks", 0, "Oak Planks"),
        recipe("stick", 1, "Stick"), recipe("stick_from_bamboo", 1, "Stick"), recipe("torch", 2, "Torch"),
        recipe("soul_torch", 3, "Soul Torch"), recipe("chest", 4, "Chest"), recipe("charcoal_torch", 5, "Torch"))),
        Set.of(clientChannels)));
  }

  private static RecipeHolder recipe(String id, int displayId, String result) {
    return new RecipeHolder(id, List.of(new RecipeDisplayEntry(new RecipeDisplayId(displayId), item(result))));
  }

  static Item item(String name) {
    return new Item(name.toLowerCase().replace(' ', '_'), name);
  }
}
