// Stand-in: a record, so decoded copies equal the originals.
package net.minecraft.world.item;

public record Item(String id, String name) {
}
