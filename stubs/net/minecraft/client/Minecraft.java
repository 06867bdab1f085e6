// Stand-in.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Gui;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public final Gui gui = new Gui();
  public Window window = new Window(427, 240);
  public ServerPlayer player;
  public Level level;

  public static Minecraft getInstance() { return INSTANCE; }
  public Window getWindow() { return window; }

  /**
   * Unlike the real client, joining sets a ServerPlayer as player and posts the login events at
   * once.
   */
  public void join(ServerPlayer serverPlayer) {
    player = serverPlayer;
    level = serverPlayer.level();
    ClientPlayerNetworkEvent.LoggingIn.BUS.post(new ClientPlayerNetworkEvent.LoggingIn());
    PlayerEvent.PlayerLoggedInEvent.BUS.post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
  }

  public void leave() {
    ClientPlayerNetworkEvent.LoggingOut.BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
    player = null;
    level = null;
  }

  public void tick() { TickEvent.ClientTickEvent.Post.BUS.post(new TickEvent.ClientTickEvent.Post()); }
}
