// Stand-in.
package net.minecraftforge.fml.javafmlmod;

/**
 * Empty, no members.
 */
public class FMLJavaModLoadingContext {
}
