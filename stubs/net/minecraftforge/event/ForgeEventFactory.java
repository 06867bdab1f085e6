// Stand-in.
package net.minecraftforge.event;

/**
 * Empty, no factories.
 */
public class ForgeEventFactory {
}
