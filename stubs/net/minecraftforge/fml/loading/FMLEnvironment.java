// Stand-in: the loader sets dist before it constructs mods.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public class FMLEnvironment {
  public static Dist dist;
}
