// Stand-in start: does Forge's part on the client, joins a server and prints two inventory frames.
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
    System.out.println(String.join("\n", CLIENT.gui.render(324, 30)));
    CLIENT.gui.click(310, 8);
    CLIENT.gui.type("TOR");
    System.out.println(String.join("\n", CLIENT.gui.render(0, 0)));
    CLIENT.leave();
  }

  static void loadMod() {
    FMLEnvironment.dist = Dist.CLIENT;
    new GalriVanForge(new FMLJavaModLoadingContext());
  }

  // Recipes 1 and 2 share display 1, and two displays make a torch.
  static void join(String... clientChannels) {
    CLIENT.join(new ServerPlayer("Alex", new RecipeManager(List.of(recipe(0, 0, "Stick"), recipe(1, 1, "Torch"),
        recipe(2, 1, "Torch"), recipe(3, 2, "Soul Torch"), recipe(4, 3, "Torch"))), Set.of(clientChannels)));
  }

  private static RecipeHolder recipe(int id, int displayId, String result) {
    return new RecipeHolder("recipe" + id, List.of(new RecipeDisplayEntry(new RecipeDisplayId(displayId), item(result))));
  }

  static Item item(String name) {
    return new Item(name.toLowerCase().replace(' ', '_'), name);
  }
}
