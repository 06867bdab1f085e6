// Stand-in.
package net.minecraft.world.item;

/**
 * Just two strings.
 */
public record Item(String id, String name) {
}
