// Stand-in.
package net.minecraft.network.codec;

import java.util.List;
import java.util.stream.IntStream;

import net.minecraft.network.RegistryFriendlyByteBuf;

public class ByteBufCodecs {
  public static <B extends RegistryFriendlyByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list(int maxSize) {
    return element -> new StreamCodec<>((buffer, values) -> {
      buffer.writeInt(values.size());
      values.forEach(value -> element.encode(buffer, value));
    }, buffer -> {
      int size = buffer.readInt();
      // Checked only on decode here; Minecraft also refuses oversized lists on encode.
      if (size > maxSize) {
        throw new IllegalStateException(size + " elements exceed " + maxSize);
      }
      return IntStream.range(0, size).mapToObj(index -> element.decode(buffer)).toList();
    });
  }
}
