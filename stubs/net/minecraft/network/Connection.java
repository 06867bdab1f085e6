// Stand-in: remoteChannels are the channel names that the other end registered.
package net.minecraft.network;

import java.util.Set;

public record Connection(Set<String> remoteChannels) {
}
