// Stand-in.
package net.minecraftforge.common.loot;

import net.minecraft.core.RegistryAccess;
import net.minecraft.server.packs.resources.PreparableReloadListener;

public class LootModifierManager implements PreparableReloadListener {
  /**
   * The registry access is ignored.
   */
  public LootModifierManager(RegistryAccess registryAccess) { }
}
