// Stand-in.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.bus.EventBus;

public interface PlayerEvent {
  record PlayerLoggedInEvent(Player getEntity) {
    public static final EventBus<PlayerLoggedInEvent> BUS = new EventBus<>();
  }
}
