// Stand-in.
package net.minecraft.network.codec;

import java.util.function.BiConsumer;
import java.util.function.Function;

/**
 * A record here; Minecraft's StreamCodec is an interface.
 */
public record StreamCodec<B, V>(BiConsumer<B, V> encoder, Function<B, V> decoder) {
  public V decode(B buffer) { return decoder.apply(buffer); }
  public void encode(B buffer, V value) { encoder.accept(buffer, value); }
  public <O> StreamCodec<B, O> apply(CodecOperation<B, V, O> operation) { return operation.apply(this); }

  public <O> StreamCodec<B, O> map(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) {
    return new StreamCodec<>((buffer, value) -> encode(buffer, from.apply(value)), buffer -> to.apply(decode(buffer)));
  }

  public interface CodecOperation<B, S, T> {
    StreamCodec<B, T> apply(StreamCodec<B, S> codec);
  }
}
