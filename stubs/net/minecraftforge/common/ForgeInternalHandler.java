// Stand-in: the target of ForgeInternalHandlerAccessor.
package net.minecraftforge.common;

public class ForgeInternalHandler {
}
