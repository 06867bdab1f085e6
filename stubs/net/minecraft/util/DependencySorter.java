// Stand-in: the target of DependencyTrackerMixin.
package net.minecraft.util;

public class DependencySorter {
}
