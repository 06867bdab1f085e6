// Stand-in.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

public class EditBox extends AbstractWidget {
  private String value = "";
  private Consumer<String> responder;

  public EditBox(int x, int y, int width, int height) { super(x, y, width, height); }
  public String getValue() { return value; }
  public void setResponder(Consumer<String> responder) { this.responder = responder; }

  /**
   * Skips Minecraft's length limit, filter and null-responder check.
   */
  @Override
  public void charTyped(int character) { responder.accept(value += (char) character); }
}
