// Stand-in.
package net.minecraft.server.network;

import java.util.Set;

/**
 * Connection is strings.
 */
public record ServerGamePacketListenerImpl(Set<String> getConnection) {
}
