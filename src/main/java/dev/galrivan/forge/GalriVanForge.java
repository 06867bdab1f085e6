/*
 * Registers an optional clientbound channel and, when a server player logs in whose client also
 * has that channel, sends them every recipe display the server knows as one RecipeCatalogPayload.
 * Displays are gathered recipe by recipe from the RecipeManager and deduplicated by display id
 * index before sending. On the client side the payload is queued onto the main thread and handed
 * to GalriVanForgeClient, which the constructor initializes only on the client distribution.
 */
package dev.galrivan.forge;

import dev.galrivan.GalriVanLog;

import java.util.LinkedHashMap;
import java.util.List;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.display.RecipeDisplayEntry;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.network.Channel;
import net.minecraftforge.network.ChannelBuilder;

@Mod("galrivan")
public final class GalriVanForge {
  /**
   * Optional channel, so clients without GalriVan can still join. The handler hands the payload to
   * the client's main thread.
   */
  private static final Channel<CustomPacketPayload> NETWORK =
      ChannelBuilder.named("galrivan:recipe_catalog_v1")
          .networkProtocolVersion(1)
          .optional()
          .payloadChannel()
          .play()
          .clientbound()
          .addMain(RecipeCatalogPayload.TYPE, RecipeCatalogPayload.CODEC, (payload, context) ->
              context.enqueueWork(() -> GalriVanForgeClient.receiveRecipeCatalog(payload)))
          .build();

  public GalriVanForge(FMLJavaModLoadingContext context) {
    PlayerEvent.PlayerLoggedInEvent.BUS.addListener(this::onPlayerLogin);
    if (FMLEnvironment.dist == Dist.CLIENT) {
      GalriVanForgeClient.initialize();
    }
  }

  private void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
    // Only a ServerPlayer has a server connection to send over, so any other entity returns early.
    if (!(event.getEntity() instanceof ServerPlayer player)) {
      return;
    }
    // Clients without the optional channel are sent nothing, so they can join without receiving a
    // payload they cannot decode.
    if (!NETWORK.isRemotePresent(player.connection.getConnection())) {
      return;
    }
    List<RecipeDisplayEntry> displays = collectDisplays(player.level().getServer().getRecipeManager());
    NETWORK.send(new RecipeCatalogPayload(displays), player.connection.getConnection());
    GalriVanLog.LOGGER.info("GalriVan synchronized {} recipe displays to {}",
        displays.size(), player.getGameProfile().name());
  }

  // Keeps the first display seen for each display id, in recipe order.
  private static List<RecipeDisplayEntry> collectDisplays(RecipeManager recipes) {
    LinkedHashMap<Integer, RecipeDisplayEntry> unique = new LinkedHashMap<>();
    // listDisplaysForRecipe calls back once per display of each recipe; with putIfAbsent, display
    // indices seen as 3, 5, 3 keep two entries, and the first entry for 3 stays.
    recipes.getRecipes().forEach(holder ->
        recipes.listDisplaysForRecipe(holder.id(), entry -> unique.putIfAbsent(entry.id().index(), entry)));
    // The result is an unmodifiable snapshot in insertion order.
    return List.copyOf(unique.values());
  }
}
