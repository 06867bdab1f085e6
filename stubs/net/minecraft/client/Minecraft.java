// Stand-in: the client's steps, posting Forge's events. An input returns whether it reached the screen.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

import java.util.List;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.input.KeyEvent;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.ScreenEvent;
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

  public List<String> render(int mouseX, int mouseY) {
    GuiGraphics graphics = new GuiGraphics();
    gui.screen.render(graphics);
    ScreenEvent.Render.Post.BUS.post(new ScreenEvent.Render.Post(gui.screen, graphics, mouseX, mouseY, 0));
    return graphics.lines;
  }

  public boolean click(double x, double y) {
    MouseButtonEvent event = new MouseButtonEvent(x, y);
    return !ScreenEvent.MouseButtonPressed.Pre.BUS.post(new ScreenEvent.MouseButtonPressed.Pre(gui.screen, event))
        && gui.screen.mouseClicked(event);
  }

  public boolean scroll(double x, double y, double deltaY) {
    return !ScreenEvent.MouseScrolled.Pre.BUS.post(new ScreenEvent.MouseScrolled.Pre(gui.screen, x, y, 0, deltaY));
  }

  public boolean press(int key) {
    return !ScreenEvent.KeyPressed.Pre.BUS.post(new ScreenEvent.KeyPressed.Pre(gui.screen, new KeyEvent(key)));
  }

  public void type(String text) { text.chars().forEach(character -> gui.screen.charTyped((char) character)); }
}
