// Stand-in: bytes are written first, then read in order.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class RegistryFriendlyByteBuf extends ByteArrayOutputStream {
  private int read;

  public void writeInt(int value) { writeBytes(ByteBuffer.allocate(4).putInt(value).array()); }

  public int readInt() { return ByteBuffer.wrap(buf, (read += 4) - 4, 4).getInt(); }

  public void writeUtf(String value) {
    writeInt(value.getBytes(StandardCharsets.UTF_8).length);
    writeBytes(value.getBytes(StandardCharsets.UTF_8));
  }

  public String readUtf() {
    int length = readInt();
    return new String(buf, (read += length) - length, length, StandardCharsets.UTF_8);
  }
}
