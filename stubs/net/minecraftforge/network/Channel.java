// Stand-in: both ends share this JVM, so send encodes the payload, decodes it and calls the handler.
package net.minecraftforge.network;

import java.util.function.BiConsumer;

import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

@SuppressWarnings({"rawtypes", "unchecked"})
public class Channel<T> {
  String name;
  StreamCodec codec;
  BiConsumer handler;

  public boolean isRemotePresent(Connection connection) { return connection.remoteChannels().contains(name); }

  public void send(T payload, Connection connection) {
    RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
    codec.encode(buffer, payload);
    handler.accept(codec.decode(buffer), connection);
  }
}
