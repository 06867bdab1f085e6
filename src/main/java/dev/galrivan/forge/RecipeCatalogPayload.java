/*
 * Clientbound payload carrying recipe display entries under the galrivan:recipe_catalog_v1 type,
 * encoded as a length-prefixed list of RecipeDisplayEntry.
 */
package dev.galrivan.forge;

import java.util.List;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.crafting.display.RecipeDisplayEntry;

public record RecipeCatalogPayload(List<RecipeDisplayEntry> entries) implements CustomPacketPayload {
  public static final CustomPacketPayload.Type<RecipeCatalogPayload> TYPE =
      new CustomPacketPayload.Type<>(Identifier.fromNamespaceAndPath("galrivan", "recipe_catalog_v1"));
  /**
   * The list codec caps the list at 100,000 entries; decoding goes through the constructor and
   * encoding reads entries.
   */
  public static final StreamCodec<RegistryFriendlyByteBuf, RecipeCatalogPayload> CODEC =
      RecipeDisplayEntry.STREAM_CODEC.apply(ByteBufCodecs.list(100_000))
          .map(RecipeCatalogPayload::new, RecipeCatalogPayload::entries);

  public RecipeCatalogPayload {
    // List.copyOf makes the stored list unmodifiable and throws on a null list or null element.
    entries = List.copyOf(entries);
  }

  @Override
  public CustomPacketPayload.Type<RecipeCatalogPayload> type() {
    return TYPE;
  }
}
