/*
 * Keeps favorite item ids in insertion order, read one per line from galrivan-favorites.txt in the
 * given config folder when loaded. Each toggle flips membership and then rewrites the whole file,
 * creating folders as needed. Read and write failures surface as UncheckedIOException.
 */
package dev.galrivan.client;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.world.item.Item;

public final class UserData {
  private final Path file;
  private final Set<String> favorites = new LinkedHashSet<>();

  private UserData(Path file) throws IOException {
    this.file = file;
    if (Files.exists(file)) {
      favorites.addAll(Files.readAllLines(file));
    }
  }

  public static UserData load(Path configDir) {
    try {
      return new UserData(configDir.resolve("galrivan-favorites.txt"));
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public boolean isFavorite(Item item) {
    return favorites.contains(item.id());
  }

  public void toggleFavorite(Item item) {
    // A false result from remove means the id was absent, so it is added.
    if (!favorites.remove(item.id())) {
      favorites.add(item.id());
    }
    try {
      Files.createDirectories(file.getParent());
      Files.write(file, favorites);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }
}
