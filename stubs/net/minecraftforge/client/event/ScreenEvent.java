// Stand-in.
package net.minecraftforge.client.event;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraftforge.eventbus.api.bus.EventBus;

public interface ScreenEvent {
  interface Init {
    record Post(Screen getScreen) {
      public static final EventBus<Post> BUS = new EventBus<>();

      /**
       * Appends straight to the widget list; in Forge the screen's own callback adds it.
       */
      public void addListener(AbstractWidget widget) { getScreen.widgets.add(widget); }
    }
  }

  interface Render {
    record Post(Screen getScreen, GuiGraphics getGuiGraphics, int getMouseX, int getMouseY, float getPartialTick) {
      public static final EventBus<Post> BUS = new EventBus<>();
    }
  }

  interface MouseButtonPressed {
    record Pre(Screen getScreen, MouseButtonEvent getInfo) {
      public static final EventBus<Pre> BUS = new EventBus<>();
    }
  }

  interface MouseScrolled {
    record Pre(Screen getScreen, double getMouseX, double getMouseY, double getDeltaX, double getDeltaY) {
      public static final EventBus<Pre> BUS = new EventBus<>();
    }
  }

  interface KeyPressed {
    record Pre(Screen getScreen, int getInfo) {
      public static final EventBus<Pre> BUS = new EventBus<>();
    }
  }
}
