// Stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraftforge.eventbus.api.bus.EventBus;

public interface PlayerEvent {
  /**
   * Entity typed as Object.
   */
  record PlayerLoggedInEvent(Object getEntity) {
    public static final EventBus<PlayerLoggedInEvent> BUS = new EventBus<>();
  }
}
