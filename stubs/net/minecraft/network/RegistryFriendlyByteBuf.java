// Stand-in.
package net.minecraft.network;

import java.util.ArrayDeque;

/**
 * Queues objects, not bytes.
 */
public class RegistryFriendlyByteBuf extends ArrayDeque<Object> {
  public void writeInt(int value) { add(value); }
  public int readInt() { return (int) remove(); }
  public void writeUtf(String value) { add(value); }
  public String readUtf() { return (String) remove(); }
}
