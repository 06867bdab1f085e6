// Stand-in: holds the open screen.
package net.minecraft.client.gui;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.client.event.ScreenEvent;

public class Gui {
  public Screen screen;

  public void setScreen(Screen screen) {
    this.screen = screen;
    Window window = Minecraft.getInstance().getWindow();
    screen.init(window.getGuiScaledWidth(), window.getGuiScaledHeight());
    ScreenEvent.Init.Post.BUS.post(new ScreenEvent.Init.Post(screen));
  }
}
