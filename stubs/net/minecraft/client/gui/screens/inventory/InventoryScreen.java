// Stand-in.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.world.entity.player.Player;

public class InventoryScreen extends AbstractContainerScreen {
  public InventoryScreen(Player player) { }
}
