// Stand-in: the connection is the set of channel names that its other end registered.
package net.minecraft.server.network;

import java.util.Set;

public record ServerGamePacketListenerImpl(Set<String> getConnection) {
}
