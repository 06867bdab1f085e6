// Stand-in.
package net.minecraftforge.eventbus.api.bus;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.Predicate;

public class EventBus<T> {
  private final List<Predicate<T>> listeners = new ArrayList<>();

  public void addListener(Consumer<T> listener) { listeners.add(event -> { listener.accept(event); return false; }); }
  public void addListener(Predicate<T> listener) { listeners.add(listener); }
  /**
   * No priorities; a true result skips later listeners.
   */
  public boolean post(T event) { return listeners.stream().anyMatch(listener -> listener.test(event)); }
}
