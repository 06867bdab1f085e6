// Stand-in.
package net.minecraftforge.network;

import java.util.function.BiConsumer;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraftforge.event.network.CustomPayloadEvent.Context;

public class ChannelBuilder extends Channel<CustomPacketPayload> {
  private ChannelBuilder(String name) { this.name = name; }
  public static ChannelBuilder named(String name) { return new ChannelBuilder(name); }
  /**
   * The version is ignored; these builder steps change nothing here, unlike Forge, which records
   * them.
   */
  public ChannelBuilder networkProtocolVersion(int version) { return this; }
  public ChannelBuilder optional() { return this; }
  public ChannelBuilder payloadChannel() { return this; }
  public ChannelBuilder play() { return this; }
  public ChannelBuilder clientbound() { return this; }

  public <P> ChannelBuilder addMain(Object type, StreamCodec<?, P> codec, BiConsumer<P, Context> handler) {
    this.codec = codec;
    this.handler = handler;
    return this;
  }

  public Channel<CustomPacketPayload> build() { return this; }
}
