// Stand-in: the game folder is run/, as in a development setup.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
  CONFIGDIR;

  public Path get() { return Path.of("run", "config"); }
}
