// Stand-in.
package net.minecraftforge.network;

import java.util.Set;
import java.util.function.BiConsumer;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraftforge.event.network.CustomPayloadEvent.Context;

public class Channel<T> {
  String name;
  StreamCodec codec;
  BiConsumer handler;

  public boolean isRemotePresent(Set<String> connection) { return connection.contains(name); }

  /**
   * Ignores the connection; encodes, decodes and handles the payload at once.
   */
  public void send(T payload, Set<String> connection) {
    RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
    codec.encode(buffer, payload);
    handler.accept(codec.decode(buffer), new Context());
  }
}
