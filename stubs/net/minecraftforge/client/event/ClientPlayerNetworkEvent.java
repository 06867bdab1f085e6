// Stand-in.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.bus.EventBus;

public interface ClientPlayerNetworkEvent {
  /**
   * Carries no player or connection.
   */
  record LoggingIn() {
    public static final EventBus<LoggingIn> BUS = new EventBus<>();
  }

  record LoggingOut() {
    public static final EventBus<LoggingOut> BUS = new EventBus<>();
  }
}
