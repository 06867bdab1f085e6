// Stand-in.
package net.minecraftforge.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
  CONFIGDIR;

  /**
   * A fixed relative path; Forge resolves it under the game directory.
   */
  public Path get() { return Path.of("run", "config"); }
}
