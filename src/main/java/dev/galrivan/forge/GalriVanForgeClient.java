/*
 * Client-side half that loads user data and registers listeners for login, logout, client ticks
 * and screen events. When a container screen passes the overlay check, an ItemsSidebar is built
 * for it and stored in a weak map keyed by that screen; render, click, scroll and key events look
 * the sidebar up by the event's screen and forward to it. A received catalog, login and logout
 * each clear the shared caches, including that map. A countdown prewarms sidebar data 100 ticks
 * after login, and a smoke-test property opens the inventory after 140 qualifying ticks.
 */
package dev.galrivan.forge;

import dev.galrivan.GalriVanLog;
import dev.galrivan.api.client.GalriVanScreens;
import dev.galrivan.client.ItemsSidebar;
import dev.galrivan.client.RecipeCatalog;
import dev.galrivan.client.UserData;
import dev.galrivan.core.GalriVanCatalogService;
import dev.galrivan.core.RecipeDisplaySyncState;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.loading.FMLPaths;

final class GalriVanForgeClient {
  /**
   * Boolean.getBoolean is true only when the system property galrivan.smokeTest is "true",
   * ignoring case; it is read once when the class loads.
   */
  private static final boolean SMOKE_TEST = Boolean.getBoolean("galrivan.smokeTest");
  /**
   * Weak keys let a closed screen and its sidebar be collected without an explicit removal.
   */
  private static final Map<Screen, ItemsSidebar> SIDEBARS = new WeakHashMap<>();

  /**
   * Set in initialize and passed to every new sidebar; it stays null if initialize never ran.
   */
  private static UserData userData;
  private static int warmupTicks;
  /**
   * Counts only ticks in smoke-test mode with a player and level present, and is reset on logout.
   */
  private static int smokeTicks;

  private GalriVanForgeClient() {
  }

  static void initialize() {
    userData = UserData.load(FMLPaths.CONFIGDIR.get());
    ClientPlayerNetworkEvent.LoggingIn.BUS.addListener(GalriVanForgeClient::onLogin);
    ClientPlayerNetworkEvent.LoggingOut.BUS.addListener(GalriVanForgeClient::onLogout);
    TickEvent.ClientTickEvent.Post.BUS.addListener(GalriVanForgeClient::onClientTick);
    ScreenEvent.Init.Post.BUS.addListener(GalriVanForgeClient::onScreenInit);
    ScreenEvent.Render.Post.BUS.addListener(GalriVanForgeClient::onScreenRender);
    ScreenEvent.MouseButtonPressed.Pre.BUS.addListener(GalriVanForgeClient::onMouseClick);
    ScreenEvent.MouseScrolled.Pre.BUS.addListener(GalriVanForgeClient::onMouseScroll);
    ScreenEvent.KeyPressed.Pre.BUS.addListener(GalriVanForgeClient::onKeyPress);
    GalriVanLog.LOGGER.info("GalriVan initialized for Forge 26.2");
  }

  /**
   * Runs on the client main thread because the channel handler enqueues it; clearing SIDEBARS here
   * leaves an open screen without a sidebar until that screen is initialized again.
   */
  static void receiveRecipeCatalog(RecipeCatalogPayload payload) {
    RecipeDisplaySyncState.replace(payload.entries());
    clearCaches();
    GalriVanLog.LOGGER.info("GalriVan received {} synchronized recipe displays", payload.entries().size());
  }

  private static void onLogin(ClientPlayerNetworkEvent.LoggingIn event) {
    clearCaches();
    warmupTicks = 100;
  }

  private static void onLogout(ClientPlayerNetworkEvent.LoggingOut event) {
    // Dropping the synced displays means the next server starts with none until it sends its own.
    RecipeDisplaySyncState.clear();
    clearCaches();
    warmupTicks = 0;
    smokeTicks = 0;
  }

  private static void onClientTick(TickEvent.ClientTickEvent.Post event) {
    Minecraft client = Minecraft.getInstance();
    // The decrement runs only while the count is positive, so prewarm fires at most once per
    // login, on the tick it goes from 1 to 0; if level is null on that tick, prewarm is skipped.
    if (warmupTicks > 0 && --warmupTicks == 0 && client.level != null) {
      ItemsSidebar.prewarm(client);
    }
    // Short-circuiting increments smokeTicks only when the earlier checks pass; the inventory
    // opens on exactly the 140th such tick, and later ticks pass 140 without reopening it.
    if (SMOKE_TEST && client.player != null && client.level != null && ++smokeTicks == 140) {
      client.gui.setScreen(new InventoryScreen(client.player));
    }
  }

  private static void onScreenInit(ScreenEvent.Init.Post event) {
    Screen screen = event.getScreen();
    Minecraft client = Minecraft.getInstance();
    int width = client.getWindow().getGuiScaledWidth();
    int height = client.getWindow().getGuiScaledHeight();
    // The overlay check gets the GUI-scaled window size, so the same screen can be accepted or
    // refused depending on the window size and GUI scale.
    if (!(screen instanceof AbstractContainerScreen) || !GalriVanScreens.allowsOverlay(screen, width, height)) {
      return;
    }
    ItemsSidebar sidebar = new ItemsSidebar(client, screen, width, height, userData);
    SIDEBARS.put(screen, sidebar);
    // Adding the search field and scrollbar as screen listeners brings them into the screen's own
    // widget handling.
    event.addListener(sidebar.searchField());
    event.addListener(sidebar.scrollbarWidget());
    if (SMOKE_TEST) {
      GalriVanLog.LOGGER.info("GALRIVAN_FORGE_26_2_UI_SMOKE sidebar attached width={} height={}", width, height);
    }
  }

  private static void onScreenRender(ScreenEvent.Render.Post event) {
    ItemsSidebar sidebar = SIDEBARS.get(event.getScreen());
    if (sidebar != null) {
      sidebar.render(event.getScreen(), event.getGuiGraphics(), event.getMouseX(), event.getMouseY(),
          event.getPartialTick());
    }
  }

  private static boolean onMouseClick(ScreenEvent.MouseButtonPressed.Pre event) {
    ItemsSidebar sidebar = SIDEBARS.get(event.getScreen());
    // Returns true, consuming the click, only when this screen has a sidebar and the sidebar
    // refuses the click; a screen without a sidebar is never blocked.
    return sidebar != null && !sidebar.allowMouseClick(event.getScreen(), event.getInfo());
  }

  private static boolean onMouseScroll(ScreenEvent.MouseScrolled.Pre event) {
    ItemsSidebar sidebar = SIDEBARS.get(event.getScreen());
    return sidebar != null
        && !sidebar.allowMouseScroll(event.getScreen(), event.getMouseX(), event.getMouseY(), event.getDeltaX(), event.getDeltaY());
  }

  private static boolean onKeyPress(ScreenEvent.KeyPressed.Pre event) {
    ItemsSidebar sidebar = SIDEBARS.get(event.getScreen());
    return sidebar != null && !sidebar.allowKeyPress(event.getScreen(), event.getInfo());
  }

  /**
   * Called on catalog receipt, login and logout, so each of those starts from empty catalog, entry
   * and sidebar caches.
   */
  private static void clearCaches() {
    GalriVanCatalogService.get().clear();
    RecipeCatalog.clearCache();
    ItemsSidebar.clearEntryCache();
    SIDEBARS.clear();
  }
}
