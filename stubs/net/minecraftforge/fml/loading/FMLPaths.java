// Stand-in: the game folder is run/.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
  CONFIGDIR;

  public Path get() { return Path.of("run", "config"); }
}
