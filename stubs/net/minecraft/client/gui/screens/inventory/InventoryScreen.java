// Stand-in.
package net.minecraft.client.gui.screens.inventory;

public class InventoryScreen extends AbstractContainerScreen {
  /**
   * The player argument is ignored here.
   */
  public InventoryScreen(Object player) { }
}
