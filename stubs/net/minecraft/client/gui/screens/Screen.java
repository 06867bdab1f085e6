// Stand-in.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.components.AbstractWidget;

public class Screen {
  public final List<AbstractWidget> widgets = new ArrayList<>();
}
