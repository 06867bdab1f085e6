// Stand-in.
package net.minecraft.world.item.crafting.display;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.Item;

/**
 * Holds only a result item; Minecraft's entry carries a full RecipeDisplay.
 */
public record RecipeDisplayEntry(RecipeDisplayId id, Item result) {
  public static final StreamCodec<RegistryFriendlyByteBuf, RecipeDisplayEntry> STREAM_CODEC = new StreamCodec<>((buffer, entry) -> {
    buffer.writeInt(entry.id.index());
    buffer.writeUtf(entry.result.id());
    buffer.writeUtf(entry.result.name());
  }, buffer -> new RecipeDisplayEntry(new RecipeDisplayId(buffer.readInt()), new Item(buffer.readUtf(), buffer.readUtf())));
}
