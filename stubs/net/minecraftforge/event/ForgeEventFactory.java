// Stand-in: the target of ForgeReloadFallbackMixin.
package net.minecraftforge.event;

public class ForgeEventFactory {
}
