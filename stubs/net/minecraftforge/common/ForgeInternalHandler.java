// Stand-in.
package net.minecraftforge.common;

/**
 * Empty, no members.
 */
public class ForgeInternalHandler {
}
